/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where the game reads its files from.
 */
public interface FileSystem {
    /**
     * @param name (String): the path of the file, with '/' between folders.
     * @return (InputStream): the content of the file, to be closed by the caller.
     * @throws IOException when the file cannot be read.
     */
    InputStream read(String name) throws IOException;
}
