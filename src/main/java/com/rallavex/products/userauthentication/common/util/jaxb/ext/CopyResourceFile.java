package com.rallavex.products.userauthentication.common.util.jaxb.ext;

import com.sun.codemodel.JResourceFile;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * a resource file of the generated code whose content is copied from a URL (e.g. the schema document)
 */
public class CopyResourceFile extends JResourceFile {
    private final URL source;

    public CopyResourceFile(String fileName, URL source) {
        super(fileName);
        this.source = source;
    }

    @Override
    protected void build(OutputStream os) throws IOException {
        try (InputStream in = source.openStream()) {
            in.transferTo(os);
        }
    }
}
