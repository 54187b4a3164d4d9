/*
 * Stands in for the app's server (which cannot be had): the pictures it serves under
 * /img/NAME.png. Each is drawn here: one solid colour rectangle with a word on it. Covers are
 * portrait, banners, the splash picture and the rest landscape or square.
 */
package happybook.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Placeholders {

    private final Map<String, Catalogue.Cover> specs;
    private final Map<String, byte[]> drawn = new HashMap<>();

    Placeholders(Map<String, Catalogue.Cover> specs) {
        System.setProperty("java.awt.headless", "true");
        this.specs = specs;
    }

    /** The PNG bytes for a name, or null when no such picture exists. */
    synchronized byte[] png(String name) throws IOException {
        byte[] bytes = drawn.get(name);
        if (bytes == null) {
            Catalogue.Cover spec = specs.get(name);
            if (spec == null) return null;
            bytes = draw(spec, name);
            drawn.put(name, bytes);
        }
        return bytes;
    }

    private static byte[] draw(Catalogue.Cover spec, String name) throws IOException {
        int width;
        int height;
        if (name.startsWith("book_") || name.startsWith("series_")) {
            width = 240;
            height = 320;
        } else if (name.startsWith("banner_")) {
            width = 750;
            height = 300;
        } else if (name.startsWith("splash_")) {
            width = 360;
            height = 640;
        } else {
            width = 160;
            height = 160;
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            Color background = Color.decode(spec.color);
            g.setColor(background);
            g.fillRect(0, 0, width, height);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            int brightness = (background.getRed() * 299 + background.getGreen() * 587 + background.getBlue() * 114) / 1000;
            g.setColor(brightness > 150 ? Color.BLACK : Color.WHITE);
            int size = Math.max(12, Math.min(height / 4, width * 2 / Math.max(3, spec.word.length() * 2)));
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
            FontMetrics metrics = g.getFontMetrics();
            int x = (width - metrics.stringWidth(spec.word)) / 2;
            int y = (height - metrics.getHeight()) / 2 + metrics.getAscent();
            g.drawString(spec.word, x, y);
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
