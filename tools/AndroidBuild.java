/*
 * Prepares Android resources, manifests and library classes for a plain JVM build, doing in Java
 * what it can and running aapt2 as a separate process to compile and link resources. main reads
 * --key value pairs into the static opt map, which every step reads for its paths. It writes the
 * Kotlin fragment argfile first on every run, then skips everything else when the fingerprint of
 * options and input files equals the stamp of the last run and all four checked outputs still
 * exist. readAars and extractJar share the static extracted list, which records the files a run
 * unpacked so that the next run can delete them before unpacking again. ArscCompat re-encodes the
 * framework table in memory, while mergeManifests, compatRes and the helpers edit XML through the
 * DOM, and the stamp is written only after the last step, so a run that fails anywhere is repeated
 * in full next time.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * The Android part of the Maven build, run as a single-file Java program (java tools/AndroidBuild.java ...)
 * from exec-maven-plugin in generate-sources. What AGP would do, in plain steps:
 *  1. put the classes of every AAR (classes.jar + libs/*.jar) into target/classes (test-only AARs: target/test-classes);
 *  2. turn the framework resource table of android-all (API 35) into the classic encoding Debian's aapt2 reads;
 *  3. merge the manifests of the app and of every AAR;
 *  4. compile app res + all AAR res with aapt2 into resources.ap_ and R.java for the app package;
 *  5. write R.java for every AAR package from its R.txt, with the final ids;
 *  6. write com/android/tools/test_config.properties for Robolectric.
 */
public class AndroidBuild {
  /**
   * Namespaces that parseXml's namespace-aware DOM reports for android: and tools: attributes;
   * mergeInto matches elements on the first, and stripTools removes everything in the second.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  /**
   * Filled once by main and read by every step; keys are the option names without their two
   * leading dashes, and a key that was not given reads as null.
   */
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Arguments are taken in pairs, so --out target/x gives key out and value target/x. With an
    // odd count the last argument is dropped, and a repeated key keeps its last value.
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    long t0 = System.nanoTime();
    // out, r-src, test-config and classes are read before the up-to-date check, and aars-main,
    // android-all, manifest and res after it; Path.of of any missing one throws
    // NullPointerException.
    Path out = Path.of(opt.get("out"));
    String appPackage = opt.get("package");
    Files.createDirectories(out);
    // Runs before the up-to-date check, so the argfile is rewritten on every invocation;
    // kotlin-sources must be given with kotlin-fragments, or splitting it throws
    // NullPointerException.
    if (opt.containsKey("kotlin-fragments")) writeKotlinFragments(Path.of(opt.get("kotlin-fragments")), opt.get("kotlin-sources"));

    // up to date? (inputs: AARs, res, assets, manifest, android-all, this program; outputs still there)
    String fingerprint = fingerprint();
    // Holds the fingerprint of the last run that finished, because main writes it only as its very
    // last step.
    Path stamp = out.resolve("inputs.fingerprint");
    List<Path> outputs = List.of(out.resolve("resources.ap_"), Path.of(opt.get("r-src")),
        Path.of(opt.get("test-config")).resolve("com/android/tools/test_config.properties"),
        Path.of(opt.get("classes")).resolve("META-INF/android-aars.txt"));
    // All three conditions must hold: a missing stamp, any change in options or input files, or a
    // deleted output (the r-src folder counts as one) forces a full run.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint) && outputs.stream().allMatch(Files::exists)) {
      System.out.println("AndroidBuild: up to date");
      return;
    }

    // 1. AARs: classes, res, assets, manifests, R.txt
    deleteTree(out.resolve("assets"));
    List<Aar> aars = new ArrayList<>();
    // The list keeps main AARs before test AARs, each group in file name order, and mergeManifests
    // merges their manifests in that order.
    aars.addAll(readAars(Path.of(opt.get("aars-main")), Path.of(opt.get("classes")), out, false));
    if (opt.containsKey("aars-test") && Files.isDirectory(Path.of(opt.get("aars-test"))))
      aars.addAll(readAars(Path.of(opt.get("aars-test")), Path.of(opt.get("test-classes")), out, true));
    // AARs whose string resource files (.cvr assets) alone are taken, not their classes
    if (opt.containsKey("asset-aars") && Files.isDirectory(Path.of(opt.get("asset-aars"))))
      try (Stream<Path> files = Files.list(Path.of(opt.get("asset-aars")))) {
        // Sorted by file name, so a .cvr file of the same path in a later AAR overwrites the
        // earlier one; these copies also replace AAR assets of the same path.
        for (Path f : files.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()))
          try (ZipFile z = new ZipFile(f.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
              if (!e.getName().startsWith("assets/") || !e.getName().endsWith(".cvr")) continue;
              Path t = out.resolve(e.getName());
              Files.createDirectories(t.getParent());
              try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            }
          }
      }

    // 2. framework resources (API of android-all) for aapt2 link -I
    Path framework = out.resolve("framework-res.apk");
    Path androidAll = Path.of(opt.get("android-all"));
    // Converted only when the apk is missing or its modification time is older than the jar's;
    // otherwise the table converted by an earlier run is reused, even on a full run.
    if (!Files.exists(framework) || Files.getLastModifiedTime(framework).compareTo(Files.getLastModifiedTime(androidAll)) < 0)
      writeFramework(androidAll, framework);

    // 3. manifest
    Path manifest = out.resolve("AndroidManifest.xml");
    // Needs the AAR list from step 1, since each AAR's parsed manifest is merged into the app's.
    mergeManifests(Path.of(opt.get("manifest")), aars, appPackage, manifest);

    // 4. aapt2 compile + link. Overlay order (the last one wins): the AARs by size of their R.txt, smallest first
    //    (AndroidX leaves before material), then the app. AARs seldom define the same resource; where they do
    //    (compose ui and foundation both hold the "autofill" strings) the values are the same.
    Path appRes = out.resolve("app/res");
    // The app res is copied fresh under out, so compatRes can rewrite its files in place without
    // touching the sources, and a file deleted from res does not survive from an earlier run.
    deleteTree(appRes);
    if (Files.isDirectory(Path.of(opt.get("res")))) copyTree(Path.of(opt.get("res")), appRes);
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    // AAR res folders are readAars' fresh copies, so compatRes may rewrite them too; an AAR
    // without res entries has res null and is left out.
    for (Aar a : aars) if (a.res != null) resDirs.add(a.res);
    compatRes(resDirs);
    // Sorted largest R.txt first and equal sizes by name; the loop that builds order walks this
    // list backwards. E.g. AARs m, a and b with 900, 40 and 40 symbols sort as m, a, b and are
    // compiled and linked as b, a, m, then the app.
    List<Aar> withRes = aars.stream().filter(a -> a.res != null)
        .sorted(Comparator.comparingInt((Aar a) -> -a.rTxt.size()).thenComparing(a -> a.name)).collect(Collectors.toList());
    Path assets = out.resolve("assets");
    // Copied after the AAR assets with REPLACE_EXISTING, so an app asset replaces a library asset
    // of the same path.
    if (opt.containsKey("assets") && Files.isDirectory(Path.of(opt.get("assets")))) copyTree(Path.of(opt.get("assets")), assets);
    // Created even when nothing was copied, because link always gets it as -A.
    Files.createDirectories(assets);
    Path rSrc = Path.of(opt.get("r-src"));
    // Regenerated from scratch, so the R class of a package that is no longer used does not stay
    // behind.
    deleteTree(rSrc);
    Files.createDirectories(rSrc);
    Path apk = out.resolve("resources.ap_");
    Path flat = out.resolve("flat");
    // Emptied so that the zips listed in compiled are the only ones there and none is left from an
    // earlier run.
    deleteTree(flat);
    Files.createDirectories(flat);
    // aapt2 compile: one zip of .flat files per res dir (in parallel)
    List<Path> compiled = new ArrayList<>();
    List<java.util.concurrent.Future<?>> jobs = new ArrayList<>();
    // One thread per available processor, each running one aapt2 compile process at a time.
    java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    List<Path> order = new ArrayList<>();
    for (int i = withRes.size() - 1; i >= 0; i--) order.add(withRes.get(i).res);
    if (Files.isDirectory(appRes)) order.add(appRes);
    for (Path res : order) {
      // Named after the folder above res: out/aars/NAME/res gives NAME.zip and out/app/res gives
      // app.zip, and compiled keeps the same order as order.
      Path z = flat.resolve(res.getParent().getFileName() + ".zip");
      compiled.add(z);
      // Returning null makes the lambda a Callable, which may throw the checked exceptions of run;
      // a failed compile reaches the loop below as an ExecutionException.
      jobs.add(pool.submit(() -> { run(List.of(aapt2(), "compile", "--dir", res.toString(), "-o", z.toString())); return null; }));
    }
    try {
      // Waits in submission order and stops at the first failure. finally shuts the pool down even
      // then, since its non-daemon threads would otherwise keep the JVM from exiting; jobs still
      // running are not cancelled.
      for (java.util.concurrent.Future<?> j : jobs) j.get();
    } finally {
      pool.shutdown();
    }
    // --java writes R.java only for the package of the merged manifest; --output-text-symbols
    // writes R.txt with every final id, which step 5 reads for the library packages.
    List<String> cmd = new ArrayList<>(List.of(aapt2(), "link", "--auto-add-overlay",
        // aapt2 of Android 10 doesn't know manifest elements newer than API 29 (<queries> ...): warn only
        "--warn-manifest-validation",
        "-I", framework.toString(), "--manifest", manifest.toString(), "-A", assets.toString(),
        "-o", apk.toString(), "--java", rSrc.toString(), "--output-text-symbols", out.resolve("R.txt").toString()));
    // Each compiled zip becomes an -R overlay in compile order, and --auto-add-overlay lets an
    // overlay add resources that no earlier one defines.
    for (Path z : compiled) { cmd.add("-R"); cmd.add(z.toString()); }
    run(cmd);

    // 5. R classes for the AAR packages, holding the symbols their R.txt names, with the final ids
    Map<String, String> finalIds = new LinkedHashMap<>();   // "type name" -> value text
    // R.txt lines read as type, resource type, name and value: int drawable icon 0x7f080001
    // becomes key drawable icon and value int 0x7f080001, and a styleable array line keeps its
    // whole brace list in the fourth part. Lines with fewer than four parts are skipped.
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) finalIds.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    // Keyed by package in sorted order, so several AARs of one package share one R class holding
    // the union of their symbols.
    Map<String, Set<String>> byPackage = new TreeMap<>();
    for (Aar a : aars) {
      // Skips AARs without a manifest, the app's own package (link already wrote its R through
      // --java) and AARs with no R.txt symbols.
      if (a.pkg == null || a.pkg.equals(appPackage) || a.rTxt.isEmpty()) continue;
      byPackage.computeIfAbsent(a.pkg, k -> new TreeSet<>()).addAll(a.rTxt);
    }
    int missing = 0;
    // missing counts library symbols that the final table lacks; they are left out of the R class
    // and only reported in the summary line.
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String sym : e.getValue()) {
        String v = finalIds.get(sym);
        if (v == null) { missing++; continue; }
        String[] tv = v.split(" ", 2);
        String[] ts = sym.split(" ", 2);
        // An int[] value is rebuilt from its brace list, so { 0x7f040001, 0x7f040002 } keeps its
        // elements, and an empty list becomes {  }, which is still valid Java. Other values are
        // copied as they are.
        String value = tv[0].equals("int[]") ? "{ " + tv[1].replaceAll("[{}]", "").trim() + " }" : tv[1];
        // One nested class per resource type, with fields in sorted symbol order, so the same
        // inputs always give the same file.
        types.computeIfAbsent(ts[0], k -> new StringBuilder())
            .append("    public static final ").append(tv[0]).append(' ').append(ts[1]).append(" = ").append(value).append(";\n");
      }
      StringBuilder src = new StringBuilder("/* Generated by tools/AndroidBuild.java from the AAR's R.txt with the app's final ids. */\n")
          .append("package ").append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
            .append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      // A package a.b gives a/b/R.java under r-src, next to the app's R.java written by link.
      Path f = rSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, src);
    }

    // 6. Robolectric's view of the build, as AGP writes it for unit tests with includeAndroidResources
    Path testConfig = Path.of(opt.get("test-config")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(testConfig.getParent());
    // Absolute paths, so the values do not depend on the working directory of the test run.
    Files.writeString(testConfig,
        "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
            + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
            + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
            + "android_custom_package=" + appPackage + "\n");
    // and the android-all jar Maven resolved, so Robolectric neither looks elsewhere nor downloads it
    Properties deps = new Properties();
    // The version is the jar name between android-all- and .jar, so android-all-X.jar gives X; a
    // name without that prefix is used whole, minus .jar.
    String version = androidAll.getFileName().toString().replaceFirst("^android-all-", "").replaceFirst("\\.jar$", "");
    deps.setProperty("org.robolectric:android-all:" + version, androidAll.toAbsolutePath().toString());
    try (Writer w = Files.newBufferedWriter(Path.of(opt.get("test-config")).resolve("robolectric-deps.properties"))) {
      deps.store(w, "written by tools/AndroidBuild.java");
    }
    // Lists the main AAR names one per line and leaves test AARs out; this file is also one of the
    // outputs the up-to-date check requires.
    Files.writeString(Path.of(opt.get("classes")).resolve("META-INF/android-aars.txt"),
        aars.stream().filter(a -> !a.test).map(a -> a.name).collect(Collectors.joining("\n", "", "\n")));
    // Written last, so only a run that got this far counts as up to date next time.
    Files.writeString(stamp, fingerprint);
    // missing is only reported here; it never fails the build.
    System.out.printf("AndroidBuild: %d AARs (%d with res), R for %s + %d library packages%s, %.1f s%n",
        aars.size(), withRes.size(), appPackage, byPackage.size(),
        missing > 0 ? " (" + missing + " R.txt symbols not in the final table)" : "", (System.nanoTime() - t0) / 1e9);
  }

  static String fingerprint() throws IOException {
    // Starts with the options in sorted key order, so changing any option, out included, forces a
    // full run.
    StringBuilder sb = new StringBuilder(String.join(" ", new TreeMap<>(opt).toString())).append('\n');
    for (String key : List.of("aars-main", "aars-test", "asset-aars", "res", "assets", "manifest", "android-all", "self")) {
      // Options not given and paths that do not exist add nothing; a path naming a single file,
      // such as the manifest, walks to just that file.
      if (!opt.containsKey(key) || !Files.exists(Path.of(opt.get(key)))) continue;
      try (Stream<Path> s = Files.walk(Path.of(opt.get(key)))) {
        // Every regular file below the path, in sorted order, adds a line with its path and size,
        // plus its modification time in milliseconds for every key except the AAR folders.
        for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
          sb.append(p).append(' ').append(Files.size(p));
          // an AAR is copied afresh by every build: its versioned name and size identify it
          if (!key.contains("aars")) sb.append(' ').append(Files.getLastModifiedTime(p).toMillis());
          sb.append('\n');
        }
      }
    }
    return sb.toString();
  }

  // ---------------------------------------------------------------- AARs

  static class Aar {
    /**
     * name is the .aar file name without .aar; pkg is the package attribute of the AAR manifest
     * and null when the AAR has no manifest; res is out/aars/NAME/res and null when the AAR has no
     * res entries; test marks AARs from aars-test.
     */
    String name, pkg;
    Path res;
    Document manifest;
    Set<String> rTxt = new TreeSet<>();   // "type name"
    boolean test;
  }

  static List<Aar> readAars(Path dir, Path classesOut, Path out, boolean test) throws Exception {
    // Each call handles one AAR folder and one classes target; main calls it for aars-main and
    // then for aars-test.
    List<Aar> list = new ArrayList<>();
    // remove what the previous run extracted (a library update may have dropped classes)
    Path extractedList = out.resolve(test ? "extracted-test-classes.txt" : "extracted-classes.txt");
    // Deletes the files recorded by the previous run of the same kind; folders that end up empty
    // are kept.
    if (Files.exists(extractedList))
      for (String f : Files.readAllLines(extractedList)) Files.deleteIfExists(classesOut.resolve(f));
    // extracted is shared with extractJar and reset here, so the list written at the end holds
    // only this call's files.
    extracted.clear();
    // A missing folder gives no AARs and leaves the previous list file as it is.
    if (!Files.isDirectory(dir)) return list;
    Files.createDirectories(classesOut);
    // Shared by all jars of this call, so a .kotlin_module name already taken by one AAR is
    // renamed when a later AAR brings it again.
    Set<String> kotlinModules = new HashSet<>();
    List<Path> files;
    // Sorted by file name, which decides that the later AAR wins when two unpack the same class,
    // resource or asset path.
    try (Stream<Path> s = Files.list(dir)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      Aar a = new Aar();
      a.name = f.getFileName().toString().replaceFirst("\\.aar$", "");
      a.test = test;
      Path resDir = out.resolve("aars").resolve(a.name).resolve("res");
      // Removes the whole out/aars/NAME folder of an earlier run, so res files dropped from the
      // AAR do not stay.
      deleteTree(resDir.getParent());
      try (ZipFile z = new ZipFile(f.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml")) {
            a.manifest = parseXml(z.getInputStream(e));
            a.pkg = a.manifest.getDocumentElement().getAttribute("package");
          } else if (n.equals("R.txt")) {
            // Each R.txt line becomes type and name, so int string app_name 0x7f0e0001 gives
            // string app_name; trim also drops a trailing carriage return, and lines of fewer than
            // three words are ignored.
            for (String line : new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
              String[] p = line.trim().split(" ", 4);
              if (p.length >= 3) a.rTxt.add(p[1] + " " + p[2]);
            }
          } else if (n.startsWith("res/")) {
            // res/values/values.xml goes to out/aars/NAME/res/values/values.xml; res is set only
            // once at least one res file has been found.
            Path t = resDir.getParent().resolve(n);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
            a.res = resDir;
          } else if (n.startsWith("assets/")) {
            // Assets of all AARs go straight into the shared out/assets folder.
            Path t = out.resolve(n);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { extractJar(in, classesOut, a.name, kotlinModules); }
          }
        }
      }
      list.add(a);
    }
    // Written even when the folder held no .aar files, which empties the list for the next run.
    Files.write(extractedList, extracted);
    return list;
  }

  /**
   * Paths, relative to the classes target, that the current readAars call unpacked, in unpack
   * order; a path unpacked twice appears twice.
   */
  static final List<String> extracted = new ArrayList<>();

  /** Unzips a jar's classes and resources; a META-INF/*.kotlin_module already taken gets a unique name. */
  static void extractJar(InputStream jar, Path dest, String owner, Set<String> kotlinModules) throws IOException {
    // Not closed here; the caller closes the stream this wraps.
    ZipInputStream z = new ZipInputStream(jar);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // Skips entries about the jar itself rather than its contents: the manifest, signature
      // files, multi-release copies under META-INF/versions and module-info classes.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")
          || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") || n.endsWith("module-info.class")) continue;
      // Only .kotlin_module names are made unique: a second META-INF/core.kotlin_module from AAR
      // lib becomes META-INF/lib_core.kotlin_module, with substring(9) dropping META-INF/. Any
      // other duplicate path is overwritten.
      if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module") && !kotlinModules.add(n))
        n = "META-INF/" + owner + "_" + n.substring(9);
      Path t = dest.resolve(n);
      Files.createDirectories(t.getParent());
      // Copies only the current entry, because the stream reports the end of data at the end of
      // each entry.
      Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      // Records the name as written, whether renamed or not.
      extracted.add(n);
    }
  }

  // ---------------------------------------------------------------- framework resources

  /** Copies resources.arsc and AndroidManifest.xml out of android-all into an apk, re-encoding the table. */
  static void writeFramework(Path androidAll, Path apk) throws IOException {
    try (ZipFile z = new ZipFile(androidAll.toFile());
         ZipOutputStream o = new ZipOutputStream(Files.newOutputStream(apk))) {
      // The manifest is copied unchanged and only the table is re-encoded; a jar lacking either
      // entry gives getEntry null, and getInputStream then throws NullPointerException.
      byte[] arsc = z.getInputStream(z.getEntry("resources.arsc")).readAllBytes();
      o.putNextEntry(new ZipEntry("AndroidManifest.xml"));
      o.write(z.getInputStream(z.getEntry("AndroidManifest.xml")).readAllBytes());
      o.closeEntry();
      o.putNextEntry(new ZipEntry("resources.arsc"));
      o.write(ArscCompat.convertTable(arsc));
      o.closeEntry();
    }
  }

  /** android-all 15's table uses FLAG_OFFSET16 / sparse types and compact entries (Android 14+ encodings)
   *  that Debian's aapt and aapt2 (Android 10) cannot read; this rewrites every type chunk densely with 32-bit
   *  offsets and full entries. Ids, names, values and configurations stay as they are. */
  static class ArscCompat {
    /**
     * Chunk type codes of the binary resource table format. Each chunk starts with a uint16 type,
     * a uint16 header size and a uint32 total size.
     */
    static final int RES_TABLE = 0x0002, PACKAGE = 0x0200, TYPE = 0x0201, TYPE_SPEC = 0x0202;
    /**
     * Flags of a type chunk (byte 9) and of an entry (the uint16 at entry offset 2).
     */
    static final int FLAG_SPARSE = 0x01, FLAG_OFFSET16 = 0x02, ENTRY_COMPLEX = 0x0001, ENTRY_COMPACT = 0x0008;
    /**
     * 0xFFFFFFFF, read as -1 in an int, marks an absent entry in a 32-bit offset table.
     */
    static final int NO_ENTRY = 0xFFFFFFFF;

    /**
     * Wraps the array without copying, so putInt through it writes into the array itself.
     */
    static ByteBuffer le(byte[] b) { return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN); }

    static byte[] convertTable(byte[] in) throws IOException {
      // Walks the top-level chunks after the table header by their total sizes; only package
      // chunks change, and the rest, such as the global string pool, are copied byte for byte.
      ByteBuffer b = le(in);
      if ((b.getShort(0) & 0xffff) != RES_TABLE) throw new IOException("not a resource table");
      int hsz = b.getShort(2) & 0xffff, size = b.getInt(4);
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      for (int p = hsz; p < size; ) {
        int ct = b.getShort(p) & 0xffff, csz = b.getInt(p + 4);
        byte[] chunk = Arrays.copyOfRange(in, p, p + csz);
        body.write(ct == PACKAGE ? convertPackage(chunk) : chunk);
        p += csz;
      }
      // The table header is kept except for its total size, which withHeader sets to the new
      // length.
      return withHeader(in, hsz, body.toByteArray());
    }

    static byte[] withHeader(byte[] orig, int hsz, byte[] body) {
      // Puts the original header bytes before the new body and updates only the total size at
      // offset 4, so counts and other header fields stay as they were.
      byte[] out = new byte[hsz + body.length];
      System.arraycopy(orig, 0, out, 0, hsz);
      System.arraycopy(body, 0, out, hsz, body.length);
      le(out).putInt(4, out.length);
      return out;
    }

    static byte[] convertPackage(byte[] in) throws IOException {
      ByteBuffer b = le(in);
      int hsz = b.getShort(2) & 0xffff, size = b.getInt(4);
      // Maps a type id to the entry count of its type spec chunk; a spec comes before the type
      // chunks of its id, so the count is known by the time they arrive.
      Map<Integer, Integer> specCounts = new HashMap<>();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      for (int p = hsz; p < size; ) {
        int ct = b.getShort(p) & 0xffff, csz = b.getInt(p + 4);
        byte[] chunk = Arrays.copyOfRange(in, p, p + csz);
        // In a spec chunk the type id is at byte 8 and the entry count at offset 12; that count
        // becomes the dense table size for that id's type chunks.
        if (ct == TYPE_SPEC) specCounts.put(chunk[8] & 0xff, le(chunk).getInt(12));
        // A type chunk without an earlier spec gets null and keeps its own entry count as its
        // table size.
        if (ct == TYPE) chunk = convertType(chunk, specCounts.get(chunk[8] & 0xff));
        body.write(chunk);
        p += csz;
      }
      return withHeader(in, hsz, body.toByteArray());   // string pool offsets in the header are unchanged
    }

    static byte[] convertType(byte[] in, Integer specCount) throws IOException {
      ByteBuffer b = le(in);
      // Type header: id at byte 8, flags at byte 9, entry count at 12 and start of entry data at
      // 16, both counted from the chunk start; hsz also covers the configuration.
      int hsz = b.getShort(2) & 0xffff, flags = in[9] & 0xff;
      int count = b.getInt(12), entriesStart = b.getInt(16);
      // A dense table gets one slot per id of the spec, since a sparse chunk's count covers only
      // the entries it holds.
      int dense = specCount != null ? specCount : count;
      // offs holds, for each entry index, the byte offset of its entry from entriesStart, or
      // NO_ENTRY.
      int[] offs = new int[dense];
      Arrays.fill(offs, NO_ENTRY);
      if ((flags & FLAG_SPARSE) != 0) {
        // In a sparse table each 4-byte element is a uint16 entry index and a uint16 offset in
        // units of 4 bytes. E.g. elements (3, 0) and (7, 2) give offs[3] = 0 and offs[7] = 8, and
        // every other slot stays NO_ENTRY.
        for (int i = 0; i < count; i++)
          offs[b.getShort(hsz + 4 * i) & 0xffff] = (b.getShort(hsz + 4 * i + 2) & 0xffff) * 4;
      } else if ((flags & FLAG_OFFSET16) != 0) {
        // Offset16 tables hold one uint16 per index in units of 4 bytes, with 0xffff meaning
        // absent, so a value of 5 gives offset 20.
        for (int i = 0; i < count; i++) {
          int v = b.getShort(hsz + 2 * i) & 0xffff;
          offs[i] = v == 0xffff ? NO_ENTRY : v * 4;
        }
      } else {
        // Already dense 32-bit offsets, copied as they are.
        for (int i = 0; i < count; i++) offs[i] = b.getInt(hsz + 4 * i);
      }
      ByteArrayOutputStream entries = new ByteArrayOutputStream();
      int[] newOffs = new int[dense];
      // Entries are written in index order, each right after the previous one, and newOffs records
      // where each one landed; two indices that shared an entry each get their own copy.
      for (int i = 0; i < dense; i++) {
        if (offs[i] == NO_ENTRY) { newOffs[i] = NO_ENTRY; continue; }
        int e = entriesStart + offs[i];
        // esz is the entry's size field and eflags its flags; in a compact entry the size field
        // holds the key index instead.
        int esz = b.getShort(e) & 0xffff, eflags = b.getShort(e + 2) & 0xffff;
        newOffs[i] = entries.size();
        if ((eflags & ENTRY_COMPACT) != 0) {      // uint16 key, uint16 flags (high byte: data type), uint32 data
          // Expands to a full 8-byte entry header (size 8, the low flag byte without COMPACT, the
          // key widened to 32 bits) and an 8-byte value (size 8, zero, data type, data). E.g.
          // flags 0x0308 with key 5 give entry flags 0, key 5 and data type 0x03.
          ByteBuffer o = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
          o.putShort((short) 8).putShort((short) (eflags & 0xff & ~ENTRY_COMPACT)).putInt(esz);
          o.putShort((short) 8).put((byte) 0).put((byte) (eflags >>> 8)).putInt(b.getInt(e + 4));
          entries.write(o.array());
        } else if ((eflags & ENTRY_COMPLEX) != 0) {
          // A complex entry is its esz-byte header plus the 12-byte map items, whose count sits at
          // offset 12 of the entry.
          entries.write(in, e, esz + 12 * b.getInt(e + 12));
        } else {
          // A simple entry is its header plus one value, whose uint16 size sits right after the
          // header.
          entries.write(in, e, esz + (b.getShort(e + esz) & 0xffff));
        }
      }
      // The new offset table follows the header directly, 4 bytes per dense index; e.g. a 76-byte
      // header and 10 indices put the entries at 116.
      int start = hsz + 4 * dense;
      ByteBuffer o = ByteBuffer.allocate(start + entries.size()).order(ByteOrder.LITTLE_ENDIAN);
      o.put(in, 0, hsz);
      for (int v : newOffs) o.putInt(v);
      o.put(entries.toByteArray());
      byte[] out = o.array();
      // Updates the total size, the entry count (now the dense count) and the entries start.
      le(out).putInt(4, out.length).putInt(12, dense).putInt(16, start);
      // Clears the flags so that neither SPARSE nor OFFSET16 is set for the new dense 32-bit
      // table.
      out[9] = 0;
      return out;
    }
  }

  // ---------------------------------------------------------------- manifests

  static void mergeManifests(Path appManifest, List<Aar> aars, String pkg, Path out) throws Exception {
    // The app manifest is the base; libraries only add to it.
    Document doc = parseXml(Files.newInputStream(appManifest));
    Element root = doc.getDocumentElement();
    // The package comes from --package only when the app manifest has none.
    if (root.getAttribute("package").isEmpty()) root.setAttribute("package", pkg);
    Element app = firstChild(root, "application");
    // An application element is created when missing, so library components have a parent.
    if (app == null) { app = doc.createElement("application"); root.appendChild(app); }
    // AARs are merged in list order. For an equal tag and android:name, the element placed first
    // keeps its attributes, and later ones only add children.
    for (Aar a : aars) {
      if (a.manifest == null) continue;
      Element lib = a.manifest.getDocumentElement();
      for (Element e : children(lib)) {
        String tag = e.getTagName();
        // Only these top-level library elements are merged; other top-level tags and the
        // attributes of the library's application element are dropped.
        if (tag.equals("uses-permission") || tag.equals("permission") || tag.equals("uses-feature") || tag.equals("queries"))
          mergeInto(doc, root, e);
      }
      Element libApp = firstChild(lib, "application");
      if (libApp != null) for (Element e : children(libApp)) mergeInto(doc, app, e);
    }
    // Runs after every merge, so an app element with tools:node="remove" can still block the
    // matching library element in mergeInto before being dropped itself.
    stripTools(root);
    // ${applicationId} is replaced in the serialized text, so it works in any attribute or text
    // node.
    String xml = toXml(doc).replace("${applicationId}", pkg);
    Files.writeString(out, xml);
  }

  /** Adds a library element, or merges its children into the element of the same tag and android:name. */
  static void mergeInto(Document doc, Element parent, Element libElement) {
    // getAttributeNS gives an empty string when android:name is absent; such elements never match
    // and are always appended, so equal nameless elements from two libraries both appear.
    String name = libElement.getAttributeNS(ANDROID_NS, "name");
    for (Element existing : children(parent)) {
      if (existing.getTagName().equals(libElement.getTagName()) && !name.isEmpty()
          && name.equals(existing.getAttributeNS(ANDROID_NS, "name"))) {
        // An existing element marked tools:node="remove" swallows the library element and all its
        // children.
        if ("remove".equals(existing.getAttributeNS(TOOLS_NS, "node"))) return;
        // On a match only the children are merged, recursively by the same rule, and the library
        // element's attributes are not copied. E.g. an activity of the same name in app and
        // library keeps the app's attributes and gains the library's intent filters.
        for (Element c : children(libElement)) mergeInto(doc, existing, c);
        return;
      }
    }
    // A library element marked remove that has no counterpart is dropped too.
    if ("remove".equals(libElement.getAttributeNS(TOOLS_NS, "node"))) return;
    // importNode copies the element deeply into the app document, since a DOM node cannot be
    // appended to another document.
    parent.appendChild(doc.importNode(libElement, true));
  }

  static void stripTools(Element e) {
    for (Element c : children(e)) {
      // Elements marked tools:node="remove" go with their whole subtree, and the others are
      // cleaned recursively; children returns a separate list, so removing inside the loop does
      // not disturb it.
      if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) { e.removeChild(c); continue; }
      stripTools(c);
    }
    NamedNodeMap attrs = e.getAttributes();
    // Walks backwards because the NamedNodeMap is live and each removal shifts later indices; it
    // drops tools: attributes and also the xmlns:tools declaration, whose value is the tools
    // namespace.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || TOOLS_NS.equals(a.getValue())) e.removeAttributeNode(a);
    }
  }

  // ---------------------------------------------------------------- <macro>

  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** Debian's aapt2 is Android 10's; <macro> resources came with Android 12's aapt2 and material uses them.
   *  In the copies under target/: the <macro> definitions are removed and every @macro/x is replaced by
   *  its text, which is what a newer aapt2 does when it links. */
  static void compatRes(List<Path> resDirs) throws Exception {
    // Maps a macro name to its trimmed text, filled from every values folder of every res dir
    // before any reference is replaced; a name defined twice keeps the later definition in resDirs
    // order.
    Map<String, String> macros = new HashMap<>();
    List<Path> all = new ArrayList<>();
    for (Path res : resDirs) try (Stream<Path> s = Files.walk(res)) {
      s.filter(p -> p.toString().endsWith(".xml")).forEach(all::add);
    }
    for (Path p : all) {
      // Only files in a values* folder can define macros, and only those containing <macro are
      // parsed.
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      String text = Files.readString(p);
      if (!text.contains("<macro")) continue;
      Document doc = parseXml(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
      Element root = doc.getDocumentElement();
      for (Element e : children(root)) {
        if (!e.getTagName().equals("macro")) continue;
        macros.put(e.getAttribute("name"), e.getTextContent().trim());
        // Removing through the list from children does not disturb the loop.
        root.removeChild(e);
      }
      // Only files that held a macro are rewritten, serialized again through toXml.
      Files.writeString(p, toXml(doc));
    }
    for (Path p : all) {
      String text = Files.readString(p);
      if (!text.contains("@macro/")) continue;
      // A macro whose text names another macro is resolved in later rounds. E.g. with a = @macro/b
      // and b = 4dp, round 1 turns @macro/a into @macro/b and round 2 into 4dp; references left
      // after ten rounds stay in the file.
      for (int round = 0; round < 10 && text.contains("@macro/"); round++) {   // a macro may name another
        Matcher m = MACRO_REF.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String v = macros.get(m.group(1));
          // A reference with no definition fails the build, naming the file.
          if (v == null) throw new IOException("undefined macro " + m.group() + " in " + p);
          // quoteReplacement keeps any $ and backslash in the macro text literal.
          m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        text = sb.toString();
      }
      Files.writeString(p, text);
    }
  }

  // ---------------------------------------------------------------- Kotlin fragments

  static final Pattern EXPECT = Pattern.compile("(?m)^\\s*(?:(?:public|internal|private)\\s+)?expect\\s");
  /**
   * Matches only whole-line imports of a dotted name, so aliased imports (as X) and star imports
   * do not match.
   */
  static final Pattern IMPORT = Pattern.compile("(?m)^import\\s+([\\w.]+)\\s*$");

  /** The code holds `actual` declarations (Android) whose `expect` counterparts (common) live in the same tree. K2 takes
   *  them in one compilation only as two fragments: the files with `expect` declarations, and the project files they
   *  import (by the file named after the imported class), form `common`; every other Kotlin file forms `android`, which
   *  refines it. Writes the kotlinc arguments to an argfile that the pom hands to kotlinc. */
  static void writeKotlinFragments(Path argfile, String sourceDirs) throws IOException {
    List<Path> roots = new ArrayList<>(), all = new ArrayList<>();
    // sourceDirs is split on the platform path separator, and folders that do not exist are
    // skipped.
    for (String dir : sourceDirs.split(java.io.File.pathSeparator)) if (Files.isDirectory(Path.of(dir))) roots.add(Path.of(dir));
    for (Path root : roots) try (Stream<Path> s = Files.walk(root)) {
      // Sorted per root, so the android list has a stable order.
      s.filter(f -> f.toString().endsWith(".kt")).sorted().forEach(all::add);
    }
    Set<Path> common = new LinkedHashSet<>();
    Deque<Path> todo = new ArrayDeque<>();
    // Seeds the queue with every file that has a line starting with expect, optionally after a
    // visibility word.
    for (Path p : all) if (EXPECT.matcher(Files.readString(p)).find()) todo.add(p);
    while (!todo.isEmpty()) {
      Path p = todo.poll();
      // A file already in common is not read again, which also ends import cycles.
      if (!common.add(p)) continue;
      Matcher m = IMPORT.matcher(Files.readString(p));
      while (m.find()) for (Path root : roots) {
        // import a.b.Foo looks for a/b/Foo.kt under every root, so importing a function, or a
        // class declared in a file of another name, finds nothing.
        Path dep = root.resolve(m.group(1).replace('.', '/') + ".kt");
        if (Files.exists(dep)) todo.add(dep);
      }
    }
    List<String> parts = new ArrayList<>();
    for (Path p : common) parts.add("common:" + p.toAbsolutePath());
    // Every other .kt file goes to android, in sorted walk order.
    for (Path p : all) if (!common.contains(p)) parts.add("android:" + p.toAbsolutePath());
    // With no expect declaration the argfile gets just an empty line and no fragment options;
    // otherwise the source list is quoted as a single argfile argument.
    String args = common.isEmpty() ? "" : "-Xmulti-platform -Xfragments=common,android -Xfragment-refines=android:common "
        + "\"-Xfragment-sources=" + String.join(",", parts) + "\"";
    Files.createDirectories(argfile.getParent());
    Files.writeString(argfile, args + "\n");
  }

  // ---------------------------------------------------------------- helpers

  static Document parseXml(InputStream in) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness is what lets getAttributeNS and getNamespaceURI see the android and
    // tools namespaces.
    f.setNamespaceAware(true);
    // The stream is closed after parsing, on failure too.
    try (in) { return f.newDocumentBuilder().parse(in); }
  }

  static String toXml(Document doc) throws Exception {
    // A transformer without a stylesheet copies the DOM as it is; the output gets an XML
    // declaration in utf-8 and no indentation.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString();
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    // Collects into a new list, so callers may remove children while walking it; text and comment
    // nodes are skipped.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
    return l;
  }

  static Element firstChild(Element e, String tag) {
    // A null tag matches the first element of any name; the result is null when nothing matches.
    for (Element c : children(e)) if (tag == null || c.getTagName().equals(tag)) return c;
    return null;
  }

  /**
   * Uses the aapt2 option, or else aapt2 looked up on the PATH.
   */
  static String aapt2() { return opt.getOrDefault("aapt2", "aapt2"); }

  static void run(List<String> cmd) throws Exception {
    // stderr is merged into stdout and read to the end before waiting, so a process with much
    // output cannot stall on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(output);
      // On failure the output goes to stderr, and the message names only the program and its
      // subcommand, as in aapt2 link failed (exit 1).
      throw new IOException(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + p.exitValue() + ")");
    }
    // Otherwise output is shown only with -Dandroid.verbose=true.
    if (!output.isBlank() && Boolean.getBoolean("android.verbose")) System.out.println(output);
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        // Mirrors from into to, creating folders and overwriting files, and keeps files in to that
        // from lacks; the relative path goes through a string so it resolves against to's file
        // system.
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    // A missing path is left alone.
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse sorted order lists a folder's contents before the folder itself, so every folder
      // is already empty when it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }
}
