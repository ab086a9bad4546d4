/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.io;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The files of the working directory.
 */
public enum DefaultFileSystem implements FileSystem {
    INSTANCE;

    @Override
    public InputStream read(String name) throws IOException {
        return new FileInputStream(name);
    }
}
