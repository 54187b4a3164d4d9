/*
 * Build steps that Maven has no plug-in for when building an Android app without Gradle.
 * Run as a single-file program: java build/BuildStep.java <step> <args...>
 *
 *   sources <src> <excluded-list> <out>   copies <src> less the files on the list into <out>
 *   aars <aar-list> <classes> <res-out>   unzips each AAR's classes.jar and libs/*.jar into
 *                                         <classes>, its res into <res-out>/<n>/res (rewritten
 *                                         for aapt1), and keeps its R.txt and package name
 *   aapt <manifest> <res> <assets> <res-out> <gen> <apk> <test-config>
 *                                         runs Debian's aapt over the app's and the libraries'
 *                                         res, writes each library's R from its R.txt with the
 *                                         app's ids, and Robolectric's test_config.properties
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds no state between steps, so each step can run in its own JVM, but aapt must follow aars
 * because it reads the numbered folders, R.txt files and manifests that aars leaves under the res
 * output.
 */
public class BuildStep {

    /**
     * A missing first argument throws ArrayIndexOutOfBoundsException, and an unknown step name is
     * rejected with the name itself as the message; the later args[n] reads throw the same way
     * when a step gets too few arguments.
     */
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "sources": sources(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); break;
            case "aars": aars(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); break;
            case "aapt": aapt(args); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    /**
     * Entries in the list are paths relative to src written with '/', one per line; surrounding
     * blanks are trimmed, and empty lines and lines starting with '#' are ignored, so the list
     * file can carry comments.
     */
    static void sources(Path src, Path list, Path out) throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(list)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        // The output is wiped first, so a file that was deleted from src or newly put on the list
        // does not linger from an earlier run.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            // The stream is walked through a cast to Iterable rather than forEach so that the
            // IOException from copying can leave this method, which a lambda body could not throw.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // On Windows a path such as "com\x\A.java" becomes "com/x/A.java", so one list
                // file matches on every platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                // An exact entry drops one file, while an entry ending in '/' drops a whole
                // folder: "com/x/" excludes "com/x/A.java" and "com/x/y/B.java" but not
                // "com/xy/C.java".
                if (excluded.contains(rel) || isExcludedByDir(rel, excluded)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Scans every list entry for each copied file; entries without a trailing '/' never match
     * here, since they were already tried as exact paths.
     */
    static boolean isExcludedByDir(String rel, Set<String> excluded) {
        for (String e : excluded) {
            if (e.endsWith("/") && rel.startsWith(e)) return true;
        }
        return false;
    }

    /**
     * The list is a path-separator-joined string such as a classpath (':' on Unix, ';' on
     * Windows), read whole and trimmed of a trailing newline; entries that do not end in ".aar",
     * such as plain jars, are skipped.
     */
    static void aars(Path list, Path classes, Path resOut) throws IOException {
        String text = new String(Files.readAllBytes(list), StandardCharsets.UTF_8).trim();
        Files.createDirectories(classes);
        Files.createDirectories(resOut);
        // The counter only advances for AARs, and each folder name is zero-padded to three digits
        // so that the sorted listing in aapt keeps list order: 002 sorts before 010, where "2"
        // would sort after "10".
        int n = 0;
        for (String aar : text.split(File.pathSeparator)) {
            if (aar.isEmpty() || !aar.endsWith(".aar")) continue;
            Path dir = resOut.resolve(String.format("%03d", n++));
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    // The main classes.jar and any jars under libs/ are all unpacked into the one
                    // classes folder, so a class present in two jars ends up as whichever was
                    // written last.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                        Path to = dir.resolve(name);
                        Files.createDirectories(to.getParent());
                        byte[] data = readAll(zip.getInputStream(e));
                        // Only XML under res is rewritten; images and other binary resources are
                        // copied byte for byte.
                        if (name.startsWith("res/") && name.endsWith(".xml")) {
                            data = rewriteRes(name, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        Files.write(to, data);
                    }
                }
            }
            // Records which AAR the numbered folder came from, since the folder name alone only
            // gives its position in the list.
            Files.write(dir.resolve("source.txt"), aar.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The three changes aapt1 needs in library res. */
    static String rewriteRes(String name, String xml) {
        // Resources under values folders get id and styleable rewrites; "<id name=\"x\"/>" and
        // "<id name=\"x\"></id>" both become "<item type=\"id\" name=\"x\"/>".
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The lazy match takes one declare-styleable block at a time, so a file with two
            // blocks yields two matches instead of one match spanning both.
            Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(xml);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // Inside a styleable, an android: attribute loses its format, whichever order name
                // and format appear in: "<attr name=\"android:text\" format=\"string\"/>" and
                // "<attr format=\"string\" name=\"android:text\"/>" both end as "<attr
                // name=\"android:text\"/>".
                String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                // The block is quoted so that a '$' or '\' in the XML is copied literally instead
                // of being read as a group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(block));
            }
            m.appendTail(sb);
            return sb.toString();
        }
        // Outside values, each "@id/" reference turns into "@+id/", which declares the id where it
        // is used when no values file declares it.
        return xml.replace("=\"@id/", "=\"@+id/");
    }

    /**
     * Files under META-INF are skipped except Kotlin module files.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.startsWith("META-INF/") && !name.endsWith(".kotlin_module")) continue;
                Path to = classes.resolve(name);
                Files.createDirectories(to.getParent());
                // Files.copy reads only the current entry, because ZipInputStream signals end of
                // stream at the end of each entry, and it leaves zin open for the next
                // getNextEntry.
                Files.copy(zin, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Arguments are positional: a[1] manifest, a[2] app res, a[3] assets, a[4] the res output of
     * aars, a[5] the Java source output, a[6] the resource APK, a[7] the Robolectric config file.
     */
    static void aapt(String[] a) throws Exception {
        Path manifest = Paths.get(a[1]), res = Paths.get(a[2]), assets = Paths.get(a[3]);
        Path resOut = Paths.get(a[4]), gen = Paths.get(a[5]), apk = Paths.get(a[6]), testConfig = Paths.get(a[7]);
        Files.createDirectories(gen);
        Files.createDirectories(assets);
        // The text symbols are written beside the APK, and aapt writes its R.txt into this folder,
        // which the id lookup below reads.
        Path symbols = apk.getParent().resolve("symbols");
        Files.createDirectories(symbols);
        // -m makes package folders under the Java output, --auto-add-overlay lets the library res
        // folders add resources the app's res lacks, and -I links against the platform framework
        // resources at a fixed install path.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-A", assets.toString(), "-S", res.toString()));
        List<Path> libs = new ArrayList<>();
        // Sorting the numbered folders keeps the library res in the order the AAR list gave them.
        try (Stream<Path> dirs = Files.list(resOut)) {
            dirs.sorted().forEach(libs::add);
        }
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) {
                cmd.add("-S");
                cmd.add(lib.resolve("res").toString());
            }
        }
        cmd.addAll(Arrays.asList("-J", gen.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        // inheritIO sends aapt's messages to this console, and a non-zero exit stops the step
        // before any R class or config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Keys are "type name" from aapt's R.txt, whose lines split into four fields: declared
        // Java type, resource type, name and value; "int string app_name <id>" is stored under
        // "string app_name" with its whole line as the value.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            ids.put(f[1] + " " + f[2], line);
        }
        // Packages in this set get no R class from here; add() also returns false for a second
        // library with an already seen package, so each package is written at most once.
        Set<String> done = new HashSet<>(Collections.singleton("com.talmerel.happybook"));
        done.add("androidx.asynclayoutinflater");
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // A folder lacking R.txt or a manifest, such as one from an AAR without resources,
            // gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(lib.resolve("AndroidManifest.xml"))) continue;
            // The package is the first package="..." attribute in the library manifest text.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(lib.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8));
            if (!m.find() || !done.add(m.group(1))) continue;
            writeLibraryR(m.group(1), Files.readAllLines(rtxt), ids, gen);
        }

        // Paths are written absolute so the config works whatever directory the tests run from.
        Files.createDirectories(testConfig.getParent());
        String config = "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=com.talmerel.happybook\n";
        Files.write(testConfig, config.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Each library R.txt line keeps its own declared type and name but takes its value from the
     * app's line of the same type and name, so the library's R uses the ids of the merged APK;
     * names the app lacks and lines with fewer than four fields are dropped.
     */
    static void writeLibraryR(String pkg, List<String> entries, Map<String, String> ids, Path gen) throws IOException {
        // A TreeMap orders the nested classes by type name, so the same input always gives the
        // same file.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : entries) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String app = ids.get(f[1] + " " + f[2]);
            if (app == null) continue;
            // The value is everything after the third space, so a styleable array "{ a, b }"
            // survives whole and is emitted as "public static int[] Name = { a, b };", a valid
            // Java array initialiser.
            String value = app.split(" ", 4)[3];
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        out.append("}\n");
        // The package's dots become folders: androidx.core is written to
        // <gen>/androidx/core/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Copies in 8 KiB chunks until read reports no more bytes; the caller passes the stream of one
     * ZIP entry and does not close it here.
     */
    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * A missing folder is no error; reverse-sorting the walk puts children before parents, so
     * "out/a/b.txt" is deleted before "out/a" and "out/a" before "out".
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> all = Files.walk(dir)) {
            for (Path p : all.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
