/*
 * Decompresses a gzip response on read. Each getContent call wraps a fresh stream from the wrapped
 * entity in a GZIPInputStream. Any failure, including a checked IOException, is rethrown unchanged
 * through sneakyRethrow.
 */
package com.mm1373231362.android;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

class GzipHttpEntity extends HttpEntityWrapper {
    public GzipHttpEntity(HttpEntity wrapped) {
        super(wrapped);
    }

    @Override
    public InputStream getContent() {
        try {
            return new GZIPInputStream(wrappedEntity.getContent());
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    @Override
    public long getContentLength() {
        // The decompressed size is not known in advance, so -1 reports an unknown length as
        // HttpEntity allows.
        return -1;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
