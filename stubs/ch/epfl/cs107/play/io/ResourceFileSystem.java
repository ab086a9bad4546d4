/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * The resources of the classpath, else the files of the wrapped file system.
 */
public class ResourceFileSystem implements FileSystem {
    private final FileSystem fallback;

    /**
     * @param fallback (FileSystem): not null, read when the classpath does not hold the file.
     */
    public ResourceFileSystem(FileSystem fallback) {
        this.fallback = fallback;
    }

    @Override
    public InputStream read(String name) throws IOException {
        InputStream input = ResourceFileSystem.class.getClassLoader().getResourceAsStream(name);
        return input != null ? input : fallback.read(name);
    }
}
