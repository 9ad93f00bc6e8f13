/*
 * Lets an object check its own state and report a problem as a checked exception that keeps the
 * object, the property name and the problem text.
 */
package com.rallavex.products.userauthentication.common.util.jaxb;

public interface Validatable {
    
    void validate() throws ValidationException;


    public static class ValidationException extends Exception {

        private static final long serialVersionUID = -1762404177926260508L;
        public final Object object;
        public final String propertyName;
        public final String problem;
        
        public ValidationException(Object object, String propertyName, String problem) {
            // The message puts the problem first: problem must not be empty on property name gives
            // must not be empty: on name.
            super(problem + ": on " + propertyName);
            this.object = object;
            this.propertyName = propertyName;
            this.problem = problem;
        }
        
        // path tracking is not implemented; these are no-ops
        public void addPath(Object source, String propertyName, Object value, int i) {
        }

        public void addPath(Object path, String propertyName, Object value) {
        }

    }
}
