// Stand-in support: the pictures and clips the app's generation servers return, made with the JDK from the request.
package stubserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

final class Media {
    private static final int MAX_SIDE = 1024;

    private Media() {
    }

    static Color colorOf(String text) {
        return Color.getHSBColor((text.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f);
    }

    /** A gradient in the text's colour with the text written across it. */
    static BufferedImage paint(String text, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = colorOf(text);
        g.setPaint(new GradientPaint(0, 0, color, width, height, color.darker().darker()));
        g.fillRect(0, 0, width, height);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, width / 16)));
        int lineHeight = g.getFontMetrics().getHeight();
        int y = lineHeight;
        StringBuilder line = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (line.length() > 0 && g.getFontMetrics().stringWidth(line + " " + word) > width - 20) {
                g.drawString(line.toString(), 10, y);
                y += lineHeight;
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        g.drawString(line.toString(), 10, y);
        g.dispose();
        return image;
    }

    /** The picture recoloured as a duotone running from black through the text's colour to white. */
    static BufferedImage restyle(BufferedImage source, String text) {
        BufferedImage image = fit(source, MAX_SIDE);
        float[] tint = colorOf(text).getRGBColorComponents(null);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                float l = (0.299f * (rgb >> 16 & 255) + 0.587f * (rgb >> 8 & 255) + 0.114f * (rgb & 255)) / 255f;
                int out = 0;
                for (float c : tint) {
                    float v = l < 0.5f ? 2 * l * c : c + (2 * l - 1) * (1 - c);
                    out = out << 8 | Math.round(v * 255);
                }
                image.setRGB(x, y, out);
            }
        }
        return image;
    }

    /** The pictures in a row, each scaled to the first one's height. */
    static BufferedImage beside(List<BufferedImage> images) {
        int height = images.get(0).getHeight();
        int[] widths = images.stream().mapToInt(i -> Math.max(1, i.getWidth() * height / i.getHeight())).toArray();
        BufferedImage row = new BufferedImage(java.util.Arrays.stream(widths).sum(), height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = row.createGraphics();
        for (int i = 0, x = 0; i < widths.length; x += widths[i++]) g.drawImage(images.get(i), x, 0, widths[i], height, null);
        g.dispose();
        return row;
    }

    /**
     * The picture centred on a larger canvas of the given "w:h" ratio, with room of at least an eighth of each side
     * around it, the margins filled with a dimmed, stretched copy.
     */
    static BufferedImage expand(BufferedImage source, String ratio) {
        BufferedImage image = fit(source, MAX_SIDE);
        int w = image.getWidth();
        int h = image.getHeight();
        int roomW = w + w / 4;
        int roomH = h + h / 4;
        double target = parseRatio(ratio, (double) w / h);
        int width = target > (double) roomW / roomH ? (int) Math.round(roomH * target) : roomW;
        int height = target > (double) roomW / roomH ? roomH : (int) Math.round(roomW / target);
        BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = canvas.createGraphics();
        g.drawImage(image, 0, 0, width, height, null);
        g.setColor(new Color(0, 0, 0, 96));
        g.fillRect(0, 0, width, height);
        g.drawImage(image, (width - w) / 2, (height - h) / 2, null);
        g.dispose();
        return canvas;
    }

    /** Motion-JPEG AVI: a slow zoom into the picture, framed to the given "w:h" ratio. */
    static byte[] zoomClip(BufferedImage source, String ratio, int frames, int fps) {
        double target = parseRatio(ratio, (double) source.getWidth() / source.getHeight());
        int width = (target >= 1 ? 320 : (int) (320 * target)) & ~1;
        int height = (target >= 1 ? (int) (320 / target) : 320) & ~1;
        List<byte[]> jpegs = new ArrayList<>();
        for (int i = 0; i < frames; i++) {
            double zoom = 1 + 0.25 * i / frames;
            double cover = Math.max((double) width / source.getWidth(), (double) height / source.getHeight()) * zoom;
            int w = (int) Math.ceil(source.getWidth() * cover);
            int h = (int) Math.ceil(source.getHeight() * cover);
            BufferedImage frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = frame.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(source, (width - w) / 2, (height - h) / 2, w, h, null);
            g.dispose();
            jpegs.add(encode(frame, "jpg"));
        }
        return avi(jpegs, width, height, fps);
    }

    static BufferedImage decode(byte[] data) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image == null) throw new IllegalArgumentException("not an image");
            return image;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] encode(BufferedImage image, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static double parseRatio(String ratio, double fallback) {
        String[] sides = ratio == null ? new String[0] : ratio.trim().split("[:x/]");
        try {
            return sides.length == 2 ? Double.parseDouble(sides[0]) / Double.parseDouble(sides[1]) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BufferedImage fit(BufferedImage source, int maxSide) {
        double scale = Math.min(1, (double) maxSide / Math.max(source.getWidth(), source.getHeight()));
        int w = Math.max(1, (int) (source.getWidth() * scale));
        int h = Math.max(1, (int) (source.getHeight() * scale));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.drawImage(source, 0, 0, w, h, null);
        g.dispose();
        return image;
    }

    private static byte[] avi(List<byte[]> frames, int width, int height, int fps) {
        int movi = 4;
        for (byte[] frame : frames) movi += 8 + (frame.length + 1 & ~1);
        ByteBuffer b = ByteBuffer.allocate(12 + 200 + 8 + movi + 8 + 16 * frames.size()).order(ByteOrder.LITTLE_ENDIAN);
        fourcc(b, "RIFF").putInt(b.capacity() - 8);
        fourcc(b, "AVI ");
        fourcc(b, "LIST").putInt(192);
        fourcc(b, "hdrl");
        fourcc(b, "avih").putInt(56).putInt(1_000_000 / fps).putInt(0).putInt(0).putInt(0x10).putInt(frames.size())
                .putInt(0).putInt(1).putInt(0).putInt(width).putInt(height).putLong(0).putLong(0);
        fourcc(b, "LIST").putInt(116);
        fourcc(b, "strl");
        fourcc(b, "strh").putInt(56);
        fourcc(b, "vids");
        fourcc(b, "MJPG").putInt(0).putInt(0).putInt(0).putInt(1).putInt(fps).putInt(0).putInt(frames.size())
                .putInt(0).putInt(-1).putInt(0).putShort((short) 0).putShort((short) 0)
                .putShort((short) width).putShort((short) height);
        fourcc(b, "strf").putInt(40).putInt(40).putInt(width).putInt(height).putShort((short) 1).putShort((short) 24);
        fourcc(b, "MJPG").putInt(width * height * 3).putLong(0).putLong(0);
        fourcc(b, "LIST").putInt(movi);
        fourcc(b, "movi");
        for (byte[] frame : frames) {
            fourcc(b, "00dc").putInt(frame.length).put(frame);
            if ((frame.length & 1) == 1) b.put((byte) 0);
        }
        fourcc(b, "idx1").putInt(16 * frames.size());
        int offset = 4;
        for (byte[] frame : frames) {
            fourcc(b, "00dc").putInt(0x10).putInt(offset).putInt(frame.length);
            offset += 8 + (frame.length + 1 & ~1);
        }
        return b.array();
    }

    private static ByteBuffer fourcc(ByteBuffer b, String code) {
        return b.put(code.getBytes(StandardCharsets.US_ASCII));
    }
}
