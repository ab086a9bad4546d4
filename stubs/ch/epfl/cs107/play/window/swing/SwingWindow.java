/*
 * Stand-in for the course engine (ch.epfl.cs107.play), which cannot be had: written from its callers here.
 */
package ch.epfl.cs107.play.window.swing;

import ch.epfl.cs107.play.io.FileSystem;
import ch.epfl.cs107.play.math.RegionOfInterest;
import ch.epfl.cs107.play.math.Vector;
import ch.epfl.cs107.play.window.Keyboard;
import ch.epfl.cs107.play.window.Window;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A Swing frame that shows each frame of the game, with images read through a file system.
 */
public class SwingWindow implements Window {
    private final JFrame frame;
    private final JPanel panel;
    private final FileSystem fileSystem;
    private final Keyboard keyboard = new Keyboard();
    private final Map<String, BufferedImage> images = new HashMap<>();
    private List<Drawing> drawings = new ArrayList<>();
    private volatile List<Drawing> shown = List.of();
    private volatile boolean closeRequested;
    private Vector viewCenter = new Vector(0, 0);
    private float viewSize = 1;

    /** A drawing of the frame, in pixels. */
    private record Drawing(int depth, Consumer<Graphics2D> paint) {
    }

    /**
     * Opens the window.
     * @param title (String): the title of the frame.
     * @param fileSystem (FileSystem): where the images are read.
     * @param width (int): the width of the view, in pixels.
     * @param height (int): the height of the view, in pixels.
     */
    public SwingWindow(String title, FileSystem fileSystem, int width, int height) {
        this.fileSystem = fileSystem;
        panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics graphics) {
                super.paintComponent(graphics);
                for (Drawing drawing : shown) drawing.paint().accept((Graphics2D) graphics);
            }
        };
        panel.setPreferredSize(new Dimension(width, height));
        panel.setBackground(Color.BLACK);
        frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent event) {
                closeRequested = true;
            }
        });
        frame.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent event) {
                keyboard.setKey(event.getKeyCode(), true);
            }

            @Override
            public void keyReleased(KeyEvent event) {
                keyboard.setKey(event.getKeyCode(), false);
            }
        });
        frame.add(panel);
        frame.pack();
        frame.setResizable(false);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * @param position (Vector): a point in area units.
     * @return (float[]): the point in pixels of the panel, for the current view.
     */
    private float[] toPixels(Vector position) {
        float scale = panel.getWidth() / viewSize;
        return new float[]{(position.x() - viewCenter.x()) * scale + panel.getWidth() / 2f,
                panel.getHeight() / 2f - (position.y() - viewCenter.y()) * scale};
    }

    @Override
    public void drawImage(String name, RegionOfInterest region, Vector position, float width, float height, int depth) {
        BufferedImage image = images.computeIfAbsent(name, key -> {
            try (InputStream input = fileSystem.read(key)) {
                return ImageIO.read(input);
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read the image " + key, e);
            }
        });
        RegionOfInterest source = region != null ? region : new RegionOfInterest(0, 0, image.getWidth(), image.getHeight());
        float[] from = toPixels(new Vector(position.x(), position.y() + height));
        float[] to = toPixels(new Vector(position.x() + width, position.y()));
        drawings.add(new Drawing(depth, graphics -> graphics.drawImage(image,
                Math.round(from[0]), Math.round(from[1]), Math.round(to[0]), Math.round(to[1]),
                source.x(), source.y(), source.x() + source.width(), source.y() + source.height(), null)));
    }

    @Override
    public void drawText(String text, Vector position, float size) {
        float[] at = toPixels(position);
        int pixels = Math.round(size * panel.getWidth() / viewSize);
        drawings.add(new Drawing(Integer.MAX_VALUE, graphics -> {
            graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, pixels));
            int width = graphics.getFontMetrics().stringWidth(text);
            graphics.setColor(Color.WHITE);
            graphics.fillRect(Math.round(at[0]) - 4, Math.round(at[1]) - pixels, width + 8, pixels + 6);
            graphics.setColor(Color.BLACK);
            graphics.drawString(text, at[0], at[1]);
        }));
    }

    @Override
    public Vector getViewCenter() {
        return viewCenter;
    }

    @Override
    public float getViewSize() {
        return viewSize;
    }

    @Override
    public void setView(Vector center, float size) {
        viewCenter = center;
        viewSize = size;
    }

    @Override
    public Keyboard getKeyboard() {
        return keyboard;
    }

    @Override
    public boolean isCloseRequested() {
        return closeRequested;
    }

    @Override
    public void update() {
        drawings.sort(Comparator.comparingInt(Drawing::depth));
        shown = drawings;
        drawings = new ArrayList<>();
        keyboard.update();
        panel.repaint();
    }

    @Override
    public void dispose() {
        frame.dispose();
    }
}
