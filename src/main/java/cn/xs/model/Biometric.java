/*
 * Holds a biometric type and mode as text, with getters but no setters.
 */
package cn.xs.model;

public class Biometric {

    private String type;
    private String mode;

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }
}
