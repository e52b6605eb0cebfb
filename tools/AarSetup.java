/*
 * Prepares Android library AARs, and optionally the app's own resources, so that a plain JVM build
 * and a Robolectric test run can use them. main first copies every AAR's compiled classes out and
 * collects R.txt lines by manifest package. It then calls writeR once per package, and writeR
 * takes every number from id. The three static maps behind id are shared by all those writeR
 * calls, so all ids must be handed out within this one process. appResources runs last, and only
 * when the app manifest exists.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (JDK only, run by exec-maven-plugin in generate-sources).
 * Maven resolves AARs but puts none on a class path, so this:
 * 1. unpacks each AAR's classes.jar into target/classes;
 * 2. writes one R class per library package from the AAR's R.txt, giving each
 *    (type, name) one id 0x7fTTEEEE, unique across all libraries (R.txt holds only 0x0);
 * 3. when src/main/AndroidManifest.xml exists, builds the app's resources with Debian's aapt
 *    (its R class and a resource apk) and writes the test_config.properties that Robolectric reads.
 * Arguments: AAR list (path-separator separated), target dir, src/main dir, framework-res.apk.
 */
public class AarSetup {
    /**
     * Maps a type name to the type byte of its ids, handed out in first-use order from 0x40: the
     * first type met gets 0x40, the second 0x41.
     */
    static final Map<String, Integer> typeIds = new LinkedHashMap<>();
    /**
     * Caches finished ids under the key "type/name", shared by all packages, so a name that
     * several libraries declare gets the same id in every R class.
     */
    static final Map<String, Integer> ids = new HashMap<>();
    /**
     * Counts, per type, how many entries have been handed out; the next entry number is this
     * count.
     */
    static final Map<String, Integer> nextEntry = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // A blank first argument means no AARs. args[1] and args[2] are read anyway, so at least
        // three arguments are needed; args[3] is read only when the app manifest exists.
        String list = args.length > 0 ? args[0].trim() : "";
        Path target = Paths.get(args[1]);
        Path srcMain = Paths.get(args[2]);
        Path classes = target.resolve("classes");
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(rDir);
        Files.createDirectories(target.resolve("no-sourcepath"));
        // Sorted by package, so ids are handed out in package-name order and a rerun with the same
        // AAR list gives the same ids. AARs that share a package add their lines to one list and
        // so share one R class.
        Map<String, List<String>> rTexts = new TreeMap<>();
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            String pkg = null;
            List<String> rTxt = new ArrayList<>();
            try (ZipFile zip = new ZipFile(aar)) {
                ZipEntry jar = zip.getEntry("classes.jar");
                // A class file that an earlier AAR already wrote under the same name is
                // overwritten by the later AAR.
                if (jar != null) unpack(zip.getInputStream(jar), classes);
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    // Takes the first package="..." attribute found in the raw manifest text,
                    // without parsing the XML.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, manifest));
                    if (m.find()) pkg = m.group(1);
                }
                ZipEntry r = zip.getEntry("R.txt");
                if (r != null) rTxt.addAll(Arrays.asList(read(zip, r).split("\n")));
            }
            // An AAR with no package or no R.txt still contributes its classes, but gets no R
            // class.
            if (pkg != null && !rTxt.isEmpty()) rTexts.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rTxt);
        }
        for (Map.Entry<String, List<String>> e : rTexts.entrySet()) writeR(e.getKey(), e.getValue(), rDir);
        Path manifest = srcMain.resolve("AndroidManifest.xml");
        // Runs after the library R classes are written, and aapt writes the app's R into the same
        // directory.
        if (Files.exists(manifest)) appResources(manifest, srcMain, target, rDir, args[3]);
    }

    static String read(ZipFile zip, ZipEntry e) throws IOException {
        return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Copies only .class entries, keeping their paths under dir and replacing existing files;
     * every other entry of the jar is dropped.
     */
    static void unpack(InputStream in, Path dir) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, jar.readAllBytes());
            }
        }
    }

    /**
     * Gives each (type, name) one id, built once and then cached: 0x7f, then the type byte, then a
     * per-type entry number in the low 16 bits, so each type has room for 65536 entries. From a
     * fresh start, id("string", "a") gives 0x7f400000 and id("string", "b") gives 0x7f400001.
     * id("attr", "c") then gives 0x7f410000, and repeating id("string", "a") returns 0x7f400000
     * from the cache.
     */
    static int id(String type, String name) {
        return ids.computeIfAbsent(type + "/" + name, k -> {
            int t = typeIds.computeIfAbsent(type, x -> 0x40 + typeIds.size());
            // merge stores the new count, and the entry is that count minus one, so entries start
            // at 0.
            int entry = nextEntry.merge(type, 1, Integer::sum) - 1;
            return 0x7f000000 | (t << 16) | entry;
        });
    }

    /**
     * Builds one package's R.java in two passes over R.txt lines of the form "kind type name
     * value". The first pass gives plain resources their ids and registers each styleable array;
     * the second files each styleable index line under its array. The numbers in R.txt are never
     * used: every value comes from id or from a position in an array.
     */
    static void writeR(String pkg, List<String> lines, Path rDir) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        Map<String, TreeMap<Integer, String>> styleables = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.trim().split(" ", 4);
            // Skips lines with fewer than four fields, such as a blank last line.
            if (p.length < 4) continue;
            // int[] lines only name the styleable arrays; their contents are rebuilt from the
            // index lines in the second pass.
            if (p[0].equals("int[]")) styleables.put(p[2], new TreeMap<>());
            else if (!p[1].equals("styleable")) {
                types.computeIfAbsent(p[1], k -> new StringBuilder()).append(String.format(
                        "    public static int %s = 0x%08x;%n", p[2], id(p[1], p[2])));
            }
        }
        for (String line : lines) {
            String[] p = line.trim().split(" ", 4);
            if (p.length < 4 || !p[0].equals("int") || !p[1].equals("styleable")) continue;
            String owner = null;
            // The longest array name that prefixes the entry wins. With arrays Foo and Foo_Bar,
            // the entry Foo_Bar_color belongs to Foo_Bar with attribute color, not to Foo with
            // attribute Bar_color.
            for (String s : styleables.keySet()) {
                if (p[2].startsWith(s + "_") && (owner == null || s.length() > owner.length())) owner = s;
            }
            // Index lines that match no int[] array of this package are dropped.
            if (owner == null) continue;
            String attr = p[2].substring(owner.length() + 1);
            // The 8-character android_ prefix becomes android:, so android_textColor is keyed as
            // attr "android:textColor", apart from a plain textColor. Like any other attr, it
            // still gets a 0x7f id from id.
            String key = attr.startsWith("android_") ? "android:" + attr.substring(8) : attr;
            // Uses the same attr/name key as the plain attr fields, so the array holds the same
            // values as the R.attr fields. The TreeMap orders the attributes by id, and an
            // attribute listed twice in one array is kept once.
            styleables.get(owner).put(id("attr", key), attr);
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\n/** Made by tools/AarSetup.java from the AAR's R.txt. */\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        if (!styleables.isEmpty()) {
            src.append("  public static final class styleable {\n");
            for (Map.Entry<String, TreeMap<Integer, String>> s : styleables.entrySet()) {
                StringJoiner arr = new StringJoiner(", ", "{ ", " }");
                int index = 0;
                // Array order is ascending id, and each index constant is its position in that
                // order, not the index from R.txt. If Foo holds b = 0x7f410000 and a = 0x7f410001,
                // then Foo = { 0x7f410000, 0x7f410001 }, Foo_b = 0 and Foo_a = 1.
                for (Map.Entry<Integer, String> a : s.getValue().entrySet()) {
                    arr.add(String.format("0x%08x", a.getKey()));
                    src.append(String.format("    public static int %s_%s = %d;%n", s.getKey(), a.getValue(), index++));
                }
                src.append("    public static int[] ").append(s.getKey()).append(" = ").append(arr).append(";\n");
            }
            src.append("  }\n");
        }
        src.append("}\n");
        // Writes under rDir at the package's path, so package a.b.c goes to a/b/c/R.java.
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src.toString());
    }

    /**
     * Runs aapt package to write the app's R.java into rDir (-J, with -m creating the package
     * folders) and the compiled resources into resources.ap_, linking against frameworkRes. It
     * then records these paths in a properties file for Robolectric.
     */
    static void appResources(Path manifest, Path srcMain, Path target, Path rDir, String frameworkRes) throws Exception {
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "-J", rDir.toString(),
                "-M", manifest.toString(), "-I", frameworkRes, "-F", apk.toString()));
        Path res = srcMain.resolve("res");
        // res and assets are passed to aapt only when they exist as directories.
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        Path assets = srcMain.resolve("assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // aapt's output goes to the build's console; a nonzero exit stops the build with the full
        // command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + cmd);
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        Properties config = new Properties();
        config.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        config.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        // Every path is stored as an absolute path. The assets path is set only when that
        // directory exists, and the custom package only when the manifest has a package attribute.
        if (Files.isDirectory(assets)) config.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        if (m.find()) config.setProperty("android_custom_package", m.group(1));
        // Placed inside target/classes, so it sits on the test class path as
        // com/android/tools/test_config.properties.
        Path out = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        try (Writer w = Files.newBufferedWriter(out)) {
            config.store(w, "Made by tools/AarSetup.java");
        }
    }
}
