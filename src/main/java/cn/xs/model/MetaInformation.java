/*
 * Key-value entry whose no-argument form defaults the key to "usage-context" and creates an empty
 * value.
 */
package cn.xs.model;

public class MetaInformation {

    private String key;
    private MetaInformationValue value;

    /**
     * Runs the default constructor first so that value is created, then replaces only the key.
     */
    public MetaInformation(String key) {
        this();
        this.key = key;
    }

    public MetaInformation() {
        this.key = "usage-context";
        this.value = new MetaInformationValue();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public MetaInformationValue getValue() {
        return value;
    }

    public void setValue(MetaInformationValue value) {
        this.value = value;
    }

}
