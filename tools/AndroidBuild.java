/*
 * Prepares Android resources for a Maven build, all from main. It reads the classpath list,
 * unpacks each AAR once into target/aars (marked by a .done file) and copies its classes into
 * target/classes. It then rewrites each res folder into a form aapt1 accepts and runs aapt once to
 * produce resources.ap_ and R.txt. When resources.ap_ is newer than all its inputs, the AARs are
 * still handled but rewriting, aapt and R generation are skipped. The static paths base, target
 * and classes are set at the top of main and read by the helpers. The attrs set passed to each
 * fixRes call carries state from folder to folder, so the first folder to define an attr keeps its
 * definition.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin before the compilers:
 * unpacks each AAR of target/classpath.txt (classes into target/classes, res into target/aars),
 * compiles the app's and the AARs' resources with Debian's aapt into target/resources.ap_,
 * writes the R classes (every symbol for the app packages, each AAR's own symbols for its package)
 * and the test_config.properties that Robolectric reads.
 * Usage: java tools/AndroidBuild.java PROJECT_DIR FRAMEWORK_RES_APK
 */
public class AndroidBuild {
    /**
     * Used three ways: as APPLICATION_ID in the generated BuildConfig, as Robolectric's
     * android_custom_package, and as one of the FULL_R packages.
     */
    static final String APP_PACKAGE = "com.alledor.aigenerator.aifilter.aieditor";
    /** Packages whose R carries every symbol: the app's two namespaces and its in-house ad library. */
    static final List<String> FULL_R = List.of(APP_PACKAGE, "com.brivaza.global.alledor", "com.brinedor.proxads");

    /**
     * Set once in main: target is base/target and classes is target/classes; extractClasses and
     * androidStub read them.
     */
    static Path base, target, classes;

    /**
     * args[0] is the project directory and args[1] is framework-res.apk; a missing argument throws
     * before any work is done.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        Path framework = Paths.get(args[1]);
        target = base.resolve("target");
        classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> cp = new ArrayList<>();
        // classpath.txt is one line joined by the platform path separator; trim drops the trailing
        // newline, and blank pieces are skipped, so an empty file gives an empty list.
        for (String s : Files.readString(target.resolve("classpath.txt")).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) cp.add(Paths.get(s));
        }
        // The script itself is an input, so editing this build step forces a rebuild; inputs that
        // do not exist are ignored by upToDate.
        boolean fresh = upToDate(target.resolve("resources.ap_"), base.resolve("src/main/res"), base.resolve("src/main/assets"),
                base.resolve("src/main/AndroidManifest.xml"), target.resolve("classpath.txt"), base.resolve("tools/AndroidBuild.java"));
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        Set<String> attrs = new HashSet<>();
        // The app's folder is added first; resDirs order becomes the order of the -S flags and the
        // order in which folders claim attrs.
        if (!fresh && Files.isDirectory(appRes)) resDirs.add(fixRes(appRes, target.resolve("app-res"), attrs));
        Map<String, Path> libSymbols = new LinkedHashMap<>();
        Path androidAll = null;
        for (Path p : cp) {
            String name = p.getFileName().toString();
            // If several entries match, the last one wins; its android.R ids are what androidStub
            // copies.
            if (name.startsWith("android-all")) androidAll = p;
            if (!name.endsWith(".aar")) continue;
            // Strips ".aar" (four characters), so foo-1.0.aar unpacks into target/aars/foo-1.0.
            Path dir = target.resolve("aars").resolve(name.substring(0, name.length() - 4));
            // The marker is written only after unzip and class extraction finish, so a run that
            // fails midway redoes the whole AAR next time.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(p, dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                        s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                // Because extractClasses never replaces a file, the first jar in classpath order
                // to supply a class keeps it.
                for (Path jar : jars) extractClasses(jar);
                Files.writeString(dir.resolve(".done"), "");
            }
            // res-fixed is regenerated on every non-fresh run, since the shared attrs set must be
            // rebuilt in the same order.
            if (!fresh && Files.isDirectory(dir.resolve("res"))) resDirs.add(fixRes(dir.resolve("res"), dir.resolve("res-fixed"), attrs));
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A library gets its own R only when it has both R.txt and a manifest; the package is
            // the first package="..." in the manifest. FULL_R packages are skipped because they
            // already get every symbol, and putIfAbsent keeps the first AAR that declares a
            // package.
            if (Files.exists(dir.resolve("R.txt")) && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && !FULL_R.contains(m.group(1))) libSymbols.putIfAbsent(m.group(1), dir.resolve("R.txt"));
            }
        }
        // This return comes after the AAR loop, so an emptied target/classes is still refilled
        // even when resources are fresh.
        if (fresh) return;
        // stub is null when no extra framework symbols are needed.
        Path stub = androidStub(framework, androidAll, resDirs);
        Path gen = target.resolve("aapt-gen");
        Files.createDirectories(gen);
        // -J and --output-text-symbols both point at gen, which is where R.txt is read from right
        // after aapt runs.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework.toString()));
        if (stub != null) cmd.addAll(List.of("-I", stub.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", gen.toString()));
        run(cmd);
        // appRes is passed only when at least one res folder was collected; null makes
        // writeRClasses skip the navigation pass.
        writeRClasses(gen.resolve("R.txt"), libSymbols, resDirs.isEmpty() ? null : appRes);
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Three key=value lines giving the manifest path, the compiled resource APK and the
        // package that R lives in.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** True when the output is newer than every file under the inputs. */
    static boolean upToDate(Path output, Path... inputs) throws IOException {
        // A missing output counts as stale.
        if (!Files.exists(output)) return false;
        long built = Files.getLastModifiedTime(output).toMillis();
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            try (Stream<Path> s = Files.walk(in)) {
                // Files.walk includes the input itself, so a plain file is checked against its own
                // time; the walk stops at the first newer file. A file with exactly the same time
                // counts as up to date.
                if (s.anyMatch(f -> f.toFile().lastModified() > built)) return false;
            }
        }
        return true;
    }

    static void run(List<String> cmd) throws Exception {
        // All output is read before waitFor, so a child that fills its pipe cannot block. Output
        // is printed only on failure, and the exception names just the first two words, such as
        // "failed: aapt package".
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path would fall outside dir, such as "../x", are
                // skipped, and so are directory entries; parent folders are created for each file
                // instead.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir.normalize()) || e.isDirectory()) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry, because ZipInputStream reports end of
                // stream at each entry boundary.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Library classes go where the compilers and surefire see them, never over a class already there. */
    static void extractClasses(Path jar) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class")) continue;
                // Only class files, Kotlin module files and META-INF/services entries are copied;
                // resources and manifests inside jars are left out.
                if (!n.endsWith(".class") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
                Path out = classes.resolve(n);
                // Without this check Files.copy would throw on an existing file, since
                // REPLACE_EXISTING is not given.
                if (Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out);
            }
        }
    }

    /**
     * Copies a res folder, rewriting what aapt1 refuses in newer resources. An attr that an earlier
     * (higher-priority) folder defines already is kept as a reference only.
     */
    static Path fixRes(Path src, Path dst, Set<String> attrs) throws IOException {
        // Macros from every values* XML of this folder are collected before any file is written,
        // so a layout can use a macro defined in any values file.
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // dst is wiped first so files deleted from src do not linger in the copy.
        deleteTree(dst);
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            // navigation folders keep their qualifiers: navigation-v21 becomes xml-v21.
            String outDir = dirName.startsWith("navigation") ? dirName.replaceFirst("navigation", "xml") : dirName;
            Path out = dst.resolve(outDir).resolve(f.getFileName().toString());
            Files.createDirectories(out.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String x = Files.readString(f);
            // Longer macro names are replaced first, so with macros "a" and "ab", "@macro/ab" is
            // not turned into the value of "a" followed by "b".
            for (Map.Entry<String, String> e : macros.entrySet().stream()
                    .sorted((a, b) -> b.getKey().length() - a.getKey().length()).collect(Collectors.toList())) x = x.replace("@macro/" + e.getKey(), e.getValue());
            // References follow the folder rename that was applied above.
            x = x.replace("@navigation/", "@xml/");
            if (dirName.startsWith("values")) {
                // Macro definitions are removed only after all their values have been substituted
                // into other files.
                x = macro.matcher(x).replaceAll("");
                // Both the self-closing and the empty-body forms of an id tag become item
                // type="id"; a dimen whose value ends in % becomes an item of type dimen.
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                x = fixAttrs(x, attrs);
            } else {
                // Outside values, each "@id/" reference that follows a quote becomes "@+id/", so
                // an id used before it is declared gets created.
                x = x.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, x);
        }
        return dst;
    }

    /**
     * Group 1 is the attribute text of the opening tag; group 2 is either "/>" or a body up to the
     * first </attr>. (?s) lets that body span lines.
     */
    static final Pattern ATTR_DEF = Pattern.compile("(?s)<attr\\b([^>]*?)(/>|>.*?</attr>)");

    static String fixAttrs(String x, Set<String> attrs) {
        // Removes the format attribute from android: attrs, whether it comes before or after the
        // name.
        x = x.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        // Splits the text into declare-styleable blocks and the text between them; only the blocks
        // are deduplicated with styleable=true.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(x);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            sb.append(dedupeAttrs(x.substring(last, m.start()), attrs, false));
            sb.append(dedupeAttrs(m.group(), attrs, true));
            last = m.end();
        }
        sb.append(dedupeAttrs(x.substring(last), attrs, false));
        return sb.toString();
    }

    /**
     * Inside a styleable, the second occurrence of a name is dropped. A non-android definition
     * (one with a format or a body) whose name is already in attrs becomes a bare reference inside
     * a styleable and is dropped elsewhere. For example, if the app defines <attr name="x"
     * format="color"/>, an AAR styleable that defines x again gets <attr name="x"/>.
     */
    static String dedupeAttrs(String x, Set<String> attrs, boolean styleable) {
        Set<String> seen = new HashSet<>();
        Matcher a = ATTR_DEF.matcher(x);
        StringBuilder b = new StringBuilder();
        while (a.find()) {
            Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
            // A tag without a name gets no appendReplacement, so it is carried over unchanged in
            // the next appended segment or the tail.
            if (!n.find()) continue;
            String name = n.group(1);
            boolean definition = a.group(1).contains("format=") || !a.group(2).equals("/>");
            String out = a.group();
            if (styleable && !seen.add(name)) out = "";
            else if (definition && !name.startsWith("android:") && !attrs.add(name)) out = styleable ? "<attr name=\"" + name + "\"/>" : "";
            // quoteReplacement keeps any $ or \ in the attr text from being read as a group
            // reference.
            a.appendReplacement(b, Matcher.quoteReplacement(out));
        }
        a.appendTail(b);
        return b.toString();
    }

    /**
     * Reverse order puts children before their parents, so each directory is already empty when it
     * is deleted.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Framework symbols newer than framework-res.apk (API 29), such as android:lStar: a small package "android"
     * carrying them under the ids of android-all's android.R, given to aapt as a second -I.
     */
    static Path androidStub(Path framework, Path androidAll, List<Path> resDirs) throws Exception {
        Path known = target.resolve("framework-public.txt");
        // The framework's name list is cached in framework-public.txt and built only when that
        // file is missing, one type/name entry per line.
        if (!Files.exists(known)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) names.add(m.group(1) + "/" + m.group(2));
            // Output is read before waitFor, for the same reason as in run.
            if (p.waitFor() != 0) throw new IllegalStateException("failed: aapt dump");
            Files.write(known, names);
        }
        Set<String> have = new HashSet<>(Files.readAllLines(known));
        Set<String> wanted = new TreeSet<>();
        // Four forms are collected: android:foo= as an attribute, name="android:foo", ?android:foo
        // or ?android:attr/foo (each giving attr/foo), and @android:type/name (giving type/name).
        Pattern attr = Pattern.compile("android:(\\w+)=|name=\"android:(\\w+)\"|\\?android:(?:attr/)?(\\w+)|@android:(\\w+)/(\\w+)");
        for (Path dir : resDirs) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(q -> q.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = attr.matcher(Files.readString(f));
                    while (m.find()) {
                        if (m.group(4) != null) wanted.add(m.group(4) + "/" + m.group(5));
                        else wanted.add("attr/" + (m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3)));
                    }
                }
            }
        }
        // Only names absent from framework-res are stubbed; with none left, or without
        // android-all, aapt gets no second -I.
        wanted.removeAll(have);
        if (wanted.isEmpty() || androidAll == null) return null;
        StringBuilder pub = new StringBuilder("<resources>\n");
        // The null parent limits lookups to the android-all jar, so android.R is not resolved from
        // this script's own classpath.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String w : wanted) {
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                int id;
                try {
                    // A name or type that android-all's R does not have is skipped without an
                    // entry.
                    id = cl.loadClass("android.R$" + type).getField(name).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                // The public entry pins the id to android-all's value, so compiled references
                // match the ids Robolectric loads at runtime.
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                pub.append(switch (type) {
                    // Attrs get a broad format union, so any value form used in the app's XML is
                    // accepted.
                    case "attr" -> "  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n";
                    case "color" -> "  <color name=\"" + name + "\">#ff000000</color>\n";
                    case "dimen" -> "  <dimen name=\"" + name + "\">0dp</dimen>\n";
                    case "string" -> "  <string name=\"" + name + "\"></string>\n";
                    case "style" -> "  <style name=\"" + name + "\"/>\n";
                    default -> "  <item type=\"" + type + "\" name=\"" + name + "\">@null</item>\n";
                });
            }
        }
        pub.append("</resources>\n");
        Path dir = target.resolve("android-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub.toString());
        Path apk = target.resolve("android-stub.apk");
        // -x asks aapt for non-application resource ids, which suits a package named android.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /**
     * One R.txt line: "int attr foo 0x7f010000" becomes Sym("int", "attr", "foo", "0x7f010000");
     * int[] values are brace lists.
     */
    record Sym(String javaType, String type, String name, String value) {}

    static List<Sym> readSymbols(Path rtxt) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The limit of 4 keeps a styleable's "{ 0x..., 0x... }" in one value; lines with fewer
            // parts are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4) out.add(new Sym(p[0], p[1], p[2], p[3]));
        }
        return out;
    }

    static void writeRClasses(Path rtxt, Map<String, Path> libSymbols, Path appRes) throws IOException {
        List<Sym> all = readSymbols(rtxt);
        Map<String, Sym> byKey = new HashMap<>();
        for (Sym s : all) byKey.put(s.type + "/" + s.name, s);
        // Navigation graphs are compiled as xml; R.navigation names them with the same ids.
        for (String dir : List.of("xml", "navigation")) {
            if (appRes == null || !Files.isDirectory(appRes.resolve(dir))) continue;
            try (Stream<Path> s = Files.list(appRes.resolve(dir))) {
                for (Path f : s.collect(Collectors.toList())) {
                    String n = f.getFileName().toString().replaceFirst("\\.xml$", "");
                    Sym x = byKey.get("xml/" + n);
                    // A file counts as a navigation graph only if aapt gave an xml symbol of the
                    // same name (fixRes moved such files into xml) and the source contains
                    // "<navigation".
                    if (x != null && Files.readString(f).contains("<navigation")) all.add(new Sym("int", "navigation", n, x.value));
                }
            }
        }
        Path out = target.resolve("generated-sources/r");
        deleteTree(out);
        // Each FULL_R package gets the same complete symbol list, so their ids are identical.
        for (String pkg : FULL_R) writeR(out, pkg, all);
        // The namespace's BuildConfig, as the Android build generates it. The Google Cloud project number
        // is a build setting the sources do not give; it stays empty, which the code reads as "none".
        Path buildConfig = out.resolve("com/brivaza/global/alledor/BuildConfig.java");
        Files.createDirectories(buildConfig.getParent());
        Files.writeString(buildConfig, "package com.brivaza.global.alledor;\n\npublic final class BuildConfig {\n"
                + "  public static final boolean DEBUG = false;\n"
                + "  public static final String APPLICATION_ID = \"" + APP_PACKAGE + "\";\n"
                + "  public static final String BUILD_TYPE = \"release\";\n"
                + "  public static final int VERSION_CODE = 230;\n"
                + "  public static final String VERSION_NAME = \"2.3.0\";\n"
                + "  public static final String PROJECT_NUMBER_GOOGLE = \"\";\n}\n");
        // A library's R keeps only names from its own R.txt, but with the merged values from aapt.
        // Example: library "int color a 0x7f050001" and merged "int color a 0x7f060003" give
        // 0x7f060003. Names missing from the merge, or with a different java type, are dropped.
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            List<Sym> own = new ArrayList<>();
            for (Sym s : readSymbols(e.getValue())) {
                Sym f = byKey.get(s.type + "/" + s.name);
                if (f != null && f.javaType.equals(s.javaType)) own.add(f);
            }
            writeR(out, e.getKey(), own);
        }
    }

    static void writeR(Path out, String pkg, List<Sym> syms) throws IOException {
        // The TreeMap orders the nested classes alphabetically; within a class, symbols keep their
        // input order.
        Map<String, List<Sym>> byType = new TreeMap<>();
        for (Sym s : syms) byType.computeIfAbsent(s.type, k -> new ArrayList<>()).add(s);
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<Sym>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            for (Sym s : e.getValue()) {
                // int[] values get a "new int[]" prefix, so "{ 1, 2 }" becomes new int[]{ 1, 2 }.
                sb.append("    public static final ").append(s.javaType).append(' ').append(s.name).append(" = ")
                        .append(s.javaType.equals("int[]") ? "new int[]" + s.value : s.value).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The package maps to folders: a.b.c writes a/b/c/R.java under out.
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }
}
