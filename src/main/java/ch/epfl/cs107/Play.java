/*
 * Starts the ICMon game in a Swing window over the resource file system and runs a fixed-rate loop
 * until the window is asked to close. Each pass sleeps off whatever remains of the frame budget,
 * then updates the game with the elapsed seconds and refreshes the window. The window is disposed
 * even if the game throws.
 */
package ch.epfl.cs107;

import ch.epfl.cs107.icmon.ICMon;
import ch.epfl.cs107.play.engine.Game;
import ch.epfl.cs107.play.io.DefaultFileSystem;
import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.io.ResourceFileSystem;
import ch.epfl.cs107.play.recorder.RecordReplayer;
import ch.epfl.cs107.play.recorder.Recorder;
import ch.epfl.cs107.play.window.Window;
import ch.epfl.cs107.play.window.swing.SwingWindow;

/**
 * Actual application with a main
 */
public class Play {
    private static final float ONE_SEC     = 1_000_000_000f; // Number of nanoseconds in one second.
    public static final int   WINDOW_HEIGHT = 550;
    public static final int   WINDOW_WIDTH  = 550;

    /**
     * Program entry point, open a default Window for a Game
     * @param args (String[]): program arguments.
     */
    public static void main(String[] args) {
        FileSystem fileSystem = new ResourceFileSystem(DefaultFileSystem.INSTANCE);
        Game game = new ICMon();
       
        Window window = new SwingWindow(game.getTitle(), fileSystem, WINDOW_WIDTH, WINDOW_HEIGHT);
        
        Recorder recorder = null;
        RecordReplayer replayer = null;
        try {
            if(game.begin(window, fileSystem)) {
                long currentTime = System.nanoTime();
                // Frame budget in nanoseconds; at 60 frames per second it is about 16,666,667.
                float frameDuration = ONE_SEC/game.getFrameRate();
                while(!window.isCloseRequested()) {
                    long lastTime = currentTime;
                    currentTime = System.nanoTime();
                    float deltaTime = (currentTime - lastTime);
                    try {
                        // Time left in this frame, clamped to zero when the previous frame
                        // overran; for example 12,666,667 ns becomes sleep(12 ms, 666,667 ns).
                        int timeDiff = Math.max(0, (int) (frameDuration - deltaTime));
                        Thread.sleep(timeDiff / 1_000_000, timeDiff % 1_000_000);
                    } catch (InterruptedException e) {
                        System.out.println("Thread sleep interrupted");
                    }
                    // Re-read after sleeping so the delta handed to the game includes the sleep,
                    // converted to seconds.
                    currentTime = System.nanoTime();
                    deltaTime = (currentTime - lastTime)/ONE_SEC;
                    
                    game.update(deltaTime);
                    
                    window.update();
                }
            }
            game.end();
        } finally {
            window.dispose();
        }
    }
    
    
    
}
