// Stand-in for the app's outside servers: image generation (gen-image), AI logo and signature, image to video,
// fashion, expand, image-to-image, text-to-image, tokens, translate, intro, AI yearbook upload and export, art,
// the style / video / fashion / onboarding catalogs, OpenAI chat completions and Gemini generateContent.
// Every endpoint the app's Retrofit services declare is answered by its path with a result computed from the request.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final String[] STYLES = {"Anime", "Watercolor", "Pixel Art", "Oil Painting"};
    private static final String[] CATEGORIES = {"Trending", "Art"};
    /** The feature cards of the styles catalog: the tool each opens, and the asset clip (without ".mp4") it plays. */
    private static final String[][] FEATURES = {{"AI Video", "aivideo"}, {"Figure Video", "aifigure"}, {"AI Transform", "faceaging"},
            {"Image To Art", "i2a"}, {"Trending", "t2a"}};
    private static final String FIGURE = "AI Figure";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, VideoJob> videos = new ConcurrentHashMap<>();
    private final Map<String, List<String>> yearbooks = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    /** The path of every request answered, in order. */
    public final List<String> asked = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private String base;

    private record VideoJob(BufferedImage image, String ratio, String prompt, AtomicInteger checks) {
    }

    private record Reply(int status, String type, byte[] data) {
    }

    /** Listens on 127.0.0.1 at port (0 picks a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Reply reply;
            try {
                reply = route(exchange);
            } catch (RuntimeException e) {
                reply = json(400, map("message", String.valueOf(e)));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            exchange.sendResponseHeaders(reply.status(), reply.data().length == 0 ? -1 : reply.data().length);
            exchange.getResponseBody().write(reply.data());
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        asked.add(path);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        List<Multipart.Part> parts = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            String name = path.substring(7);
            return new Reply(200, mimeType(name), files.get(name));
        }
        if (path.endsWith("/ai-fari/gen-image")) {
            String prompt = text(parts, "content");
            List<BufferedImage> subjects = new ArrayList<>();
            for (Multipart.Part part : parts) {
                if (part.fileName != null) subjects.add(Media.decode(part.data));
            }
            // An expand names the ratio to extend the photo to; any other edit restyles every picture sent, side by side.
            Matcher ratio = Pattern.compile("aspect ratio of (\\d+:\\d+)").matcher(prompt);
            BufferedImage image = subjects.isEmpty() ? Media.paint(prompt, 512, 512)
                    : ratio.find() ? Media.expand(subjects.get(0), ratio.group(1)) : Media.restyle(Media.beside(subjects), prompt);
            return json(200, map("dataBase64", imageCandidates(image)));
        }
        if (path.endsWith("/ai-fari/logos-design") || path.endsWith("/ai-fari/ai-signature")) {
            String content = JsonParser.parseString(utf8(body)).getAsJsonObject().get("content").getAsString();
            String text = content.replaceFirst("^\\[[^\\]]*\\]\\s*", "");
            return json(200, imageCandidates(Media.paint(text, 512, 512)));
        }
        if (path.endsWith("/ai-art/generate/video")) {
            String id = "video" + ids.incrementAndGet();
            String prompt = text(parts, "prompt");
            BufferedImage upload = Media.decode(file(parts).data);
            // Like the real service, a picture too small to animate is refused.
            if (upload.getWidth() < 16 || upload.getHeight() < 16) {
                return json(400, map("message", "image too small", "code", 400));
            }
            BufferedImage image = Media.restyle(upload, prompt);
            videos.put(id, new VideoJob(image, text(parts, "aspectRatio"), prompt, new AtomicInteger()));
            return json(200, map("message", "queued", "code", 200, "data", map("id", id, "status", "queued")));
        }
        if (path.contains("/ai-art/video/check/")) {
            return json(200, checkVideo(path.substring(path.lastIndexOf('/') + 1)));
        }
        if (path.endsWith("/ai-art/fashion/generate") || path.endsWith("/ai-art/generate/img2img/gemini")
                || path.endsWith("/ai-art/generate/img2img/banana") || path.endsWith("/ai-art/image-to-art")) {
            String prompt = parts.stream().anyMatch(p -> p.name.equals("prompt")) ? text(parts, "prompt") : text(parts, "style_name");
            BufferedImage image = Media.restyle(Media.decode(file(parts).data), prompt);
            return json(200, map("data", map("image", publish("result" + ids.incrementAndGet() + ".png", Media.encode(image, "png")))));
        }
        if (path.endsWith("/ai-art/expand")) {
            BufferedImage image = Media.expand(Media.decode(file(parts).data), text(parts, "ratio"));
            return json(200, map("msg", "success", "content", map("base64_image", base64(Media.encode(image, "png")))));
        }
        if (path.endsWith("/ai-art/generate/text-to-image")) {
            String prompt = text(parts, "text") + " " + text(parts, "style_name").replace('_', ' ');
            Multipart.Part file = file(parts);
            return imageGen(file == null ? Media.paint(prompt, 512, 512) : Media.restyle(Media.decode(file.data), prompt));
        }
        if (path.endsWith("/api/v2.0/generator/txt2img")) {
            return imageGen(Media.paint(promptOf(utf8(body)), 512, 512));
        }
        if (path.endsWith("/api/v3/txt2img-turbo")) {
            return imageGen(Media.paint(query.getOrDefault("prompt", ""), 512, 512));
        }
        if (path.endsWith("/api/v3/token") || path.endsWith("/api/v2.0/token")) {
            return json(200, map("access_token", sha256(utf8(body) + ids.incrementAndGet()), "token_type", "bearer"));
        }
        if (path.endsWith("/art-ai/now/intro")) {
            List<Object> slides = new ArrayList<>();
            for (String style : STYLES) {
                slides.add(map("url", image("intro-" + slug(style), style), "title", style, "description", "Your photo as " + style));
            }
            return json(200, map("data", map("content", slides)));
        }
        // Unlike a real translation service, no translating is done: the query text comes back
        // unchanged as both the translated and the source text, and an "auto" source language is
        // always reported as "en" instead of being detected.
        if (path.endsWith("/translate_a/single")) {
            String q = query.getOrDefault("q", "");
            String from = query.getOrDefault("sl", "auto");
            return json(200, list(List.of(list(q, q, null, null, 1)), null, from.equals("auto") ? "en" : from));
        }
        if (path.endsWith("/aiyearbook/upload")) {
            String task = "task" + ids.incrementAndGet();
            List<String> urls = new ArrayList<>();
            for (Multipart.Part part : parts) {
                if (part.fileName == null) continue;
                BufferedImage image = Media.restyle(Media.decode(part.data), text(parts, "sex") + " " + text(parts, "option") + urls.size());
                urls.add(publish(task + "-" + urls.size() + ".png", Media.encode(image, "png")));
            }
            yearbooks.put(task, urls);
            return json(200, map("msg", "success", "content",
                    map("user_id", text(parts, "user_id"), "task_id", task, "time_estimate", 5 * urls.size())));
        }
        if (path.endsWith("/aiyearbook/export")) {
            List<String> urls = yearbooks.get(text(parts, "task_id"));
            return json(200, map("msg", "success", "content",
                    map("status", urls == null ? "failed" : "done", "image_urls", urls == null ? List.of() : urls)));
        }
        if (path.equals("/art") || path.endsWith("/art")) {
            String name = query.getOrDefault("name", "");
            return json(200, map("data", List.of(map("prompt", name, "img_url", image("art-" + slug(name), name), "msg", "success"))));
        }
        // Unlike the OpenAI chat completions API, no model runs. Only the content of the last
        // message is read, and the reply text is built by script from it. The response carries
        // only "created" and "choices", with no id, model or usage fields.
        if (path.endsWith("/chat/completions")) {
            JsonElement messages = JsonParser.parseString(utf8(body)).getAsJsonObject().get("messages");
            String asked = messages.getAsJsonArray().get(messages.getAsJsonArray().size() - 1).getAsJsonObject().get("content").getAsString();
            return json(200, map("created", System.currentTimeMillis() / 1000, "choices",
                    List.of(map("message", map("role", "assistant", "content", script(asked))))));
        }
        // Unlike the Gemini API, which counts model tokens, the usage numbers here are counts of
        // whitespace-separated words in the request text and in the scripted answer. Text from
        // every content and part is joined with no separator, and non-text parts such as inline
        // images are ignored.
        if (path.endsWith(":generateContent")) {
            StringBuilder asked = new StringBuilder();
            for (JsonElement content : JsonParser.parseString(utf8(body)).getAsJsonObject().getAsJsonArray("contents")) {
                for (JsonElement part : content.getAsJsonObject().getAsJsonArray("parts")) {
                    JsonObject p = part.getAsJsonObject();
                    if (p.has("text")) asked.append(p.get("text").getAsString());
                }
            }
            String answer = script(asked.toString());
            int in = asked.toString().split("\\s+").length;
            int out = answer.split("\\s+").length;
            return json(200, map("candidates", List.of(map("content", map("parts", List.of(map("text", answer)), "role", "model"),
                            "finishReason", "STOP", "index", 0, "safetyRatings", List.of())),
                    "usageMetadata", map("promptTokenCount", in, "candidatesTokenCount", out, "totalTokenCount", in + out)));
        }
        if (path.endsWith("/images/styles.json")) {
            List<Object> data = catalog((category, style, id) -> map("id", id, "full", image("full-" + slug(style), style),
                    "basic", image("basic-" + slug(style), style), "name", style, "premium", id % 2 == 0, "coin", id % 3,
                    "prompt", "Redraw the photo in " + style + " style", "negativePrompt", "", "guidanceScale", 8.0, "numSteps", 20,
                    "version", 1, "nameCategory", category, "numberImage", 1, "gif", gif(style)));
            // The feature cards: a category each, named after its tool, playing one of the app's own asset clips.
            for (int f = 0; f < FEATURES.length; f++) {
                data.add(map("id", CATEGORIES.length + 1 + f, "name", FEATURES[f][0], "tag", "", "nameVideo", FEATURES[f][1], "isComingSoon", false));
            }
            return json(200, map("code", 200, "data", data));
        }
        if (path.endsWith("/ai-video/data.json")) {
            Entry video = (category, style, id) -> map("id", id, "name", style,
                    "image", image("video-" + slug(style), style), "video", clip(style), "gif", gif(style),
                    "prompt", "Animate the photo in " + style + " style", "gifOutput", gif(style), "isFail", false,
                    "coin", id % 3, "nameCategory", category);
            List<Object> data = catalog(video);
            // The figure row: a category tagged "figure" holding every style.
            List<Object> figures = new ArrayList<>();
            for (int s = 0; s < STYLES.length; s++) figures.add(video.of(FIGURE, STYLES[s], STYLES.length + s + 1));
            data.add(map("id", CATEGORIES.length + 1, "name", FIGURE, "tag", "figure", "isComingSoon", false, "styles", figures));
            return json(200, map("code", 200, "data", data));
        }
        if (path.endsWith("/ai-fashion/data.json")) {
            return json(200, map("code", 200, "data", catalog((category, style, id) -> map("id", id, "name", style,
                    "image", image("fashion-" + slug(style), style), "video", clip(style), "gif", gif(style), "coin", id % 3,
                    "tier", id % 2 == 0 ? "premium" : "free", "prompt", "Dress the person in " + style + " style clothes",
                    "negativePrompt", "", "guidanceScale", 8.0, "numSteps", 20))));
        }
        if (path.endsWith("/app-data/video-data.json")) {
            List<Object> topics = new ArrayList<>();
            for (Object entry : catalog((category, style, id) -> map("id", id, "name", style, "url", clip(style)))) {
                Map<?, ?> c = (Map<?, ?>) entry;
                topics.add(map("id", c.get("id"), "category", c.get("name"), "data", c.get("styles")));
            }
            return json(200, map("code", 200, "data", topics));
        }
        return json(404, map("message", "no endpoint " + exchange.getRequestMethod() + " " + path));
    }

    private Map<String, Object> checkVideo(String id) {
        VideoJob job = videos.get(id);
        if (job == null) return map("message", "unknown task", "code", 404, "data", map("id", id, "status", "failed"));
        int check = job.checks().incrementAndGet();
        if (check < 3) {
            String status = check == 1 ? "queued" : "processing";
            return map("message", status, "code", 200, "data", map("id", id, "status", status, "videoUrl", null, "gifUrl", null));
        }
        String video = files.containsKey(id + ".avi") ? base + "files/" + id + ".avi"
                : publish(id + ".avi", Media.zoomClip(job.image(), job.ratio(), 12, 6));
        String gif = files.containsKey(id + ".gif") ? base + "files/" + id + ".gif" : publish(id + ".gif", Media.encode(job.image(), "gif"));
        return map("message", "finished", "code", 200, "data", map("id", id, "status", "finished", "videoUrl", video, "gifUrl", gif));
    }

    private interface Entry {
        Map<String, Object> of(String category, String style, int id);
    }

    private List<Object> catalog(Entry entry) {
        List<Object> categories = new ArrayList<>();
        for (int c = 0; c < CATEGORIES.length; c++) {
            List<Object> styles = new ArrayList<>();
            for (int s = c; s < STYLES.length; s += CATEGORIES.length) {
                styles.add(entry.of(CATEGORIES[c], STYLES[s], s + 1));
            }
            categories.add(map("id", c + 1, "name", CATEGORIES[c], "tag", slug(CATEGORIES[c]), "isComingSoon", false, "styles", styles));
        }
        return categories;
    }

    /** A Gemini-style candidate list carrying the picture inline, as the image and font services answer. */
    private Map<String, Object> imageCandidates(BufferedImage image) {
        Map<String, Object> inline = map("mimeType", "image/png", "data", base64(Media.encode(image, "png")));
        Map<String, Object> content = map("parts", List.of(map("inlineData", inline)), "role", "model");
        return map("candidates", List.of(map("content", content, "finishReason", "STOP", "index", 0)),
                "modelVersion", "stub", "responseId", "response" + ids.incrementAndGet());
    }

    private Reply imageGen(BufferedImage image) {
        return json(200, map("msg", "success", "content", map("image_url", publish("image" + ids.incrementAndGet() + ".png", Media.encode(image, "png")))));
    }

    /** Frame lines in the shape the request asks for ("like this: ..."), as many as its "N frames" says, on its quoted subject. */
    private static String script(String asked) {
        Matcher count = Pattern.compile("(\\d+) frames").matcher(asked);
        Matcher subject = Pattern.compile("\"([^\"]+)\"").matcher(asked);
        Matcher shape = Pattern.compile("like this: \"(.*)\"\\s*$", Pattern.DOTALL).matcher(asked);
        int frames = count.find() ? Integer.parseInt(count.group(1)) : 1;
        String about = subject.find() ? subject.group(1) : asked.trim();
        String line = shape.find() ? shape.group(1) : "Frame (number): (script).";
        StringBuilder out = new StringBuilder();
        for (int i = 1; i <= frames; i++) {
            out.append(line.replace("(number)", String.valueOf(i)).replace("(script)", about + ", scene " + i + " of " + frames));
            if (i < frames) out.append('\n');
        }
        return out.toString();
    }

    private String image(String name, String text) {
        return files.containsKey(name + ".png") ? base + "files/" + name + ".png" : publish(name + ".png", Media.encode(Media.paint(text, 256, 256), "png"));
    }

    private String gif(String style) {
        String name = "style-" + slug(style) + ".gif";
        return files.containsKey(name) ? base + "files/" + name : publish(name, Media.encode(Media.paint(style, 256, 256), "gif"));
    }

    private String clip(String style) {
        String name = "style-" + slug(style) + ".avi";
        return files.containsKey(name) ? base + "files/" + name : publish(name, Media.zoomClip(Media.paint(style, 256, 256), "1:1", 12, 6));
    }

    private String publish(String name, byte[] data) {
        files.put(name, data);
        return base + "files/" + name;
    }

    private Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String text(List<Multipart.Part> parts, String name) {
        for (Multipart.Part part : parts) {
            if (part.name.equals(name)) return part.text();
        }
        return "";
    }

    private static Multipart.Part file(List<Multipart.Part> parts) {
        for (Multipart.Part part : parts) {
            if (part.fileName != null) return part;
        }
        return null;
    }

    private static String promptOf(String body) {
        try {
            JsonObject object = JsonParser.parseString(body).getAsJsonObject();
            return object.has("prompt") ? object.get("prompt").getAsString() : body;
        } catch (RuntimeException e) {
            return body;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String mimeType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        return name.endsWith(".avi") ? "video/x-msvideo" : "application/octet-stream";
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String slug(String text) {
        String slug = text.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        return slug.isEmpty() ? Integer.toHexString(text.hashCode()) : slug.length() > 40 ? slug.substring(0, 40) + text.hashCode() : slug;
    }

    private static String utf8(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private static List<Object> list(Object... items) {
        return new ArrayList<>(java.util.Arrays.asList(items));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
