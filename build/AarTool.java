// Build helper, run by Maven through maven-antrun-plugin as `java build/AarTool.java ...` (JDK 11+ source launcher,
// no compilation step, JDK classes only).
//
// Maven cannot put an .aar on a classpath (no archiver, no artifact handler for "aar"), so this tool:
//  1. extracts classes.jar (+ libs/*.jar) of every AAR straight into target/classes (main) or target/test-classes (test);
//  2. keeps each main AAR's res/, assets/, R.txt and AndroidManifest.xml under target/aar/main/<name>/;
//  3. (main only) compiles the app's binary resources into target/resources.ap_ with Debian's `aapt` against Debian's
//     framework-res.apk (API 29), and writes R.java for the app (by aapt) and for every library package (from the
//     library's R.txt, with the ids aapt assigned). Robolectric loads resources.ap_ through test_config.properties.
//     The AARs' assets and src/main/assets are merged into target/merged-assets (the app's file wins) and packed into
//     resources.ap_ too: Robolectric 4.18.1 reads assets only from that apk (it ignores android_merged_assets).
//     Without aapt it falls back to R classes with unique synthetic ids (ids work, library strings do not resolve).
//
// Usage: java AarTool.java <baseDir> <buildDir> <frameworkResApk> <appPackage> main|test <aar-path-list>...
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]), build = Paths.get(args[1]);
    String frameworkApk = args[2], appPackage = args[3], mode = args[4];
    List<Path> aars = new ArrayList<>();
    for (int i = 5; i < args.length; i++)
      for (String s : args[i].split(File.pathSeparator)) if (s.endsWith(".aar")) aars.add(Paths.get(s));
    Path classes = build.resolve(mode.equals("main") ? "classes" : "test-classes");
    Path work = build.resolve("aar").resolve(mode);
    Files.createDirectories(classes);
    List<Path> libDirs = new ArrayList<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve(name);
      libDirs.add(dir);
      Path stamp = classes.resolve("META-INF/aar-extracted/" + name);
      String kept = aar + "\nres assets";
      if (Files.exists(stamp) && Files.exists(dir) && Files.readString(stamp).equals(kept)) continue; // up to date (names carry the version)
      deleteRecursively(dir);
      Files.createDirectories(dir);
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zf.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = zf.getInputStream(e)) { unjar(in, classes); }
          } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml") || n.startsWith("res/") || n.startsWith("assets/")) {
            Path out = dir.resolve(n);
            Files.createDirectories(out.getParent());
            try (InputStream in = zf.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          }
        }
      }
      Files.createDirectories(stamp.getParent());
      Files.writeString(stamp, kept);
    }
    if (mode.equals("main")) resources(base, build, frameworkApk, appPackage, libDirs);
  }

  static void unjar(InputStream in, Path dest) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
      Path out = dest.resolve(n).normalize();
      if (!out.startsWith(dest)) continue;
      Files.createDirectories(out.getParent());
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");

  static void resources(Path base, Path build, String frameworkApk, String appPackage, List<Path> libDirs) throws Exception {
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path appRes = base.resolve("src/main/res");
    Path gen = build.resolve("generated-sources/r");
    Path apk = build.resolve("resources.ap_");
    Path rtxt = build.resolve("R.txt");
    // library package -> its R.txt files (several AARs may share a package)
    Map<String, List<Path>> libs = new TreeMap<>();
    List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
    for (Path d : libDirs) {
      if (Files.isDirectory(d.resolve("assets"))) assetDirs.add(d.resolve("assets"));
      Path m = d.resolve("AndroidManifest.xml"), r = d.resolve("R.txt");
      if (!Files.exists(m)) continue;
      Matcher mm = PKG.matcher(new String(Files.readAllBytes(m), "ISO-8859-1"));
      if (!mm.find()) continue;
      if (Files.exists(r) && Files.size(r) > 0 && !mm.group(1).equals(appPackage))
        libs.computeIfAbsent(mm.group(1), k -> new ArrayList<>()).add(r);
      if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
    }
    deleteRecursively(gen);
    Files.createDirectories(gen);
    assetDirs.add(base.resolve("src/main/assets"));
    Path assets = mergeAssets(build.resolve("merged-assets"), assetDirs);
    Map<String, String> ids;
    if (haveAapt() && Files.exists(Paths.get(frameworkApk))) {
      Set<String> known = frameworkPublicAttrs(frameworkApk);
      for (Path r : resDirs) {
        Path mark = r.resolveSibling(".sanitized");
        if (!Files.exists(mark)) { sanitizeResDir(r, known); Files.writeString(mark, ""); }
      }
      List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
          "-M", manifest.toString(), "-I", frameworkApk, "-F", apk.toString(), "-J", gen.toString(),
          "--custom-package", appPackage, "--output-text-symbols", build.toString()));
      if (assets != null) { cmd.add("-A"); cmd.add(assets.toString()); }
      if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
      for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + out + "\ncommand: " + String.join(" ", cmd));
      ids = readRtxt(rtxt);
    } else {
      System.err.println("[AarTool] WARNING: aapt or " + frameworkApk + " missing: R classes get synthetic ids, "
          + "no resources.ap_ (library strings such as material3's m3c_* will not resolve)");
      Files.deleteIfExists(apk);
      ids = new HashMap<>();
      Map<String, Integer> typeIds = new HashMap<>(), next = new HashMap<>();
      for (List<Path> files : libs.values())
        for (Path f : files)
          for (String[] t : rtxtLines(f))
            if (t[0].equals("int") && !t[1].equals("styleable"))
              ids.computeIfAbsent(t[1] + "/" + t[2], k -> {
                int ti = typeIds.computeIfAbsent(t[1], x -> typeIds.size() + 1);
                return "0x" + Integer.toHexString(0x7f000000 | (ti << 16) | next.merge(t[1], 1, Integer::sum));
              });
    }
    for (var e : libs.entrySet()) writeLibraryR(gen, e.getKey(), e.getValue(), ids);
    // Robolectric's "build system API": RobolectricTestRunner reads /com/android/tools/test_config.properties
    // (4.18.1 keys: android_merged_manifest, android_resource_apk, android_custom_package).
    Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + (Files.exists(apk) ? "android_resource_apk=" + apk + "\n" : "")
        + "android_custom_package=" + appPackage + "\n");
  }

  // One assets folder, as the Android build merges them: the libraries' files, then the app's over them.
  static Path mergeAssets(Path merged, List<Path> dirs) throws IOException {
    deleteRecursively(merged);
    boolean any = false;
    for (Path dir : dirs) {
      if (!Files.isDirectory(dir)) continue;
      List<Path> files;
      try (var w = Files.walk(dir)) { files = w.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        Path out = merged.resolve(dir.relativize(f).toString());
        Files.createDirectories(out.getParent());
        Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        any = true;
      }
    }
    return any ? merged : null;
  }

  static boolean haveAapt() {
    try { return new ProcessBuilder("aapt", "version").redirectErrorStream(true).start().waitFor() == 0; }
    catch (Exception e) { return false; }
  }

  static List<String[]> rtxtLines(Path f) throws IOException {
    List<String[]> out = new ArrayList<>();
    for (String line : Files.readAllLines(f)) {
      String[] t = line.trim().split(" ", 4);
      if (t.length == 4) out.add(t);
    }
    return out;
  }

  static Map<String, String> readRtxt(Path f) throws IOException {
    Map<String, String> m = new HashMap<>();
    for (String[] t : rtxtLines(f)) m.put(t[1] + "/" + t[2] + (t[0].equals("int[]") ? "[]" : ""), t[3]);
    return m;
  }

  // R class for a library package: the library's own symbols (from its R.txt), valued with the ids aapt gave the app.
  static void writeLibraryR(Path gen, String pkg, List<Path> rtxts, Map<String, String> ids) throws IOException {
    Map<String, Map<String, String>> types = new TreeMap<>();
    for (Path f : rtxts)
      for (String[] t : rtxtLines(f)) {
        boolean arr = t[0].equals("int[]");
        String v = ids.getOrDefault(t[1] + "/" + t[2] + (arr ? "[]" : ""), t[3]);
        if (arr) v = "new int[] " + v;
        types.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], "public static " + t[0] + " " + t[2] + " = " + v + ";");
      }
    StringBuilder sb = new StringBuilder("/* generated by build/AarTool.java */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    for (var t : types.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
      for (String l : t.getValue().values()) sb.append("    ").append(l).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
  }

  // ---- aapt (v1, Android 10) compatibility. Debian's aapt cannot read the API 35 framework table inside android-all
  // (newer compact/offset16 entry encodings: `aapt dump resources android-all.jar` shows 0 packages), so resources are
  // compiled against Debian's framework-res.apk (API 29). From library resources we then rewrite what aapt1/API 29 do
  // not know: <id name=".."/> (aapt2-only syntax) and android:* attributes newer than API 29 (e.g. android:lStar).
  static Set<String> frameworkPublicAttrs(String frameworkApk) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkApk).redirectErrorStream(true).start();
    Set<String> known = new HashSet<>();
    Pattern sp = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\S+): flags=0x40000000");
    for (String line : new String(p.getInputStream().readAllBytes()).split("\n")) {
      Matcher m = sp.matcher(line);
      if (m.find()) known.add(m.group(1));
    }
    p.waitFor();
    if (known.isEmpty()) throw new RuntimeException("could not read public attrs from " + frameworkApk);
    return known;
  }

  static final Pattern ANDROID_NAME = Pattern.compile("android:(\\w+)");
  static final Set<String> RES_TYPES = Set.of("attr", "style", "color", "drawable", "dimen", "string", "id", "integer",
      "bool", "anim", "animator", "interpolator", "layout", "array", "fraction", "mipmap", "raw", "xml", "font", "plurals");

  static void sanitizeResDir(Path res, Set<String> known) throws Exception {
    List<Path> files;
    try (var w = Files.walk(res)) { files = w.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path f : files) {
      String xml = Files.readString(f), orig = xml;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values)
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                 .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      Matcher m = ANDROID_NAME.matcher(xml);
      boolean unknown = false;
      while (m.find()) if (!RES_TYPES.contains(m.group(1)) && !known.contains(m.group(1))) { unknown = true; break; }
      if (unknown) xml = dropUnknownAndroidAttrs(xml, values, known);
      if (!xml.equals(orig)) Files.writeString(f, xml);
    }
  }

  static String dropUnknownAndroidAttrs(String xml, boolean values, Set<String> known) throws Exception {
    var dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    var doc = dbf.newDocumentBuilder().parse(new org.xml.sax.InputSource(new StringReader(xml)));
    var nl = doc.getElementsByTagName("*");
    List<org.w3c.dom.Element> all = new ArrayList<>();
    for (int i = 0; i < nl.getLength(); i++) all.add((org.w3c.dom.Element) nl.item(i));
    for (var el : all) {
      var attrs = el.getAttributes();
      for (int i = attrs.getLength() - 1; i >= 0; i--) {
        var a = (org.w3c.dom.Attr) attrs.item(i);
        if ("http://schemas.android.com/apk/res/android".equals(a.getNamespaceURI()) && !known.contains(a.getLocalName()))
          el.removeAttributeNode(a); // e.g. <item android:lStar=".."/> in a color state list
      }
      String name = el.getAttribute("name");
      if (values && name.startsWith("android:") && !known.contains(name.substring(8)) && el.getParentNode() != null
          && (el.getTagName().equals("attr") || el.getTagName().equals("item")))
        el.getParentNode().removeChild(el); // <declare-styleable><attr name="android:lStar"/> or <style><item name="android:..">
    }
    var tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    var sw = new StringWriter();
    tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(sw));
    return sw.toString();
  }

  static void deleteRecursively(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
