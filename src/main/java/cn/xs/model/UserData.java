/*
 * Holds the user identifier for a request, given in the constructor or the setter and null
 * otherwise.
 */
package cn.xs.model;

public class UserData {

    private String identifier;

    public UserData() {
    }

    public UserData(String userId) {
        this.identifier = userId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
