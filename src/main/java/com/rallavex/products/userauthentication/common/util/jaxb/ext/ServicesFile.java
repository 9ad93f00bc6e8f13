package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JPackage;
import com.sun.codemodel.JResourceFile;
import com.sun.tools.xjc.outline.Outline;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * represents a {@code META-INF/services} file containing a number of services that can be loaded via {@link
 * java.util.ServiceLoader}
 *
 */
public class ServicesFile extends JResourceFile {
    /**
     * gets or creates a new ServicesFile listing all the services of a particular type on the outline
     *
     * @param outline the outline being modified
     * @param clazz   the service type, i.e. what approach is being added
     * @return a services file - never null
     */
    public static ServicesFile getServicesFile(Outline outline, Class<?> clazz) {
        return getServicesFile(outline, outline.getCodeModel().ref(clazz));
    }

    /**
     * gets or creates a new ServicesFile listing all the services of a particular type on the outline
     *
     * @param outline the outline being modified
     * @param clazz   the service type, i.e. what approach is being added
     * @return a services file - never null
     */
    public static ServicesFile getServicesFile(Outline outline, JClass clazz) {
        JPackage _package = outline.getCodeModel()._package("META-INF.services");
        Iterator<JResourceFile> it = _package.propertyFiles();
        ServicesFile found = null;
        while (it.hasNext()) {
            JResourceFile file = it.next();
            if (file.name().equals(clazz.fullName())) {
                found = (ServicesFile) file;
                break;
            }
        }

        if (found == null) {
            found = new ServicesFile(clazz.fullName());
            _package.addResourceFile(found);
        }

        return found;
    }

    /**
     * grabs the services file for that type and adds an implementation to it
     *
     * @param outline               the outline being modified
     * @param serviceType           the service type
     * @param serviceImplementation the class implementing that service type
     */
    public static void addService(Outline outline, Class<?> serviceType, JDefinedClass serviceImplementation) {
        getServicesFile(outline, serviceType).addService(serviceImplementation);
    }

    /**
     * grabs the services file for that type and adds an implementation to it
     *
     * @param outline               the outline being modified
     * @param serviceType           the service type
     * @param serviceImplementation the class implementing that service type
     */
    public static void addService(Outline outline, JClass serviceType, JDefinedClass serviceImplementation) {
        getServicesFile(outline, serviceType).addService(serviceImplementation);
    }

    /**
     * adds a service
     *
     * @param serviceImplementation the class implementing that service type
     */
    private void addService(JDefinedClass serviceImplementation) {
        classes.add(serviceImplementation);
    }

    private ServicesFile(String name) {
        super(name);
    }

    private final LinkedHashSet<JDefinedClass> classes = new LinkedHashSet<JDefinedClass>();

    @Override
    protected void build(OutputStream os) throws IOException {
        OutputStreamWriter w = new OutputStreamWriter(os);
        for (JDefinedClass clazz : classes) {
            w.write(clazz.binaryName());
            w.write("\r\n");
        }

        // flush the contents of the stream to the compiled file
        w.flush();
        w.close();
    }
}
