/*
 * Pairs a value with the param it belongs to; only the value can be replaced once the object
 * exists.
 */
package cn.xs.model;

public class MetaInformationValue {

    private String value;
    private String param;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParam() {
        return param;
    }
}
