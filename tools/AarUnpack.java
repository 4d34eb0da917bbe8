import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build tool: expands the classes of every AAR in a folder into the class output folder, and keeps
 * each AAR's R.txt and package name for the generated AAR R classes.
 * Usage: java AarUnpack.java AAR_DIR CLASSES_DIR AAR_INFO_DIR
 */
public class AarUnpack {
    /**
     * Captures the quoted value of package="..." with any spacing around the equals sign; only the
     * first match in the manifest text is used.
     */
    private static final Pattern PACKAGE = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Path aars = Path.of(args[0]);
        Path classes = Path.of(args[1]);
        Path info = Path.of(args[2]);
        // Created before the AAR folder is checked, so the classes folder exists after every run,
        // even one with no AARs.
        Files.createDirectories(classes);
        if (!Files.isDirectory(aars)) {
            return;
        }
        int count = 0;
        try (var list = Files.list(aars)) {
            for (Path aar : list.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
                // The anchored pattern removes only a trailing .aar, so lib-core.aar gives the
                // folder name lib-core.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry entry : zip.stream().toList()) {
                        String entryName = entry.getName();
                        // The libs/ prefix also matches jars in deeper subfolders, such as
                        // libs/a/b.jar.
                        if (entryName.equals("classes.jar") || (entryName.startsWith("libs/") && entryName.endsWith(".jar"))) {
                            try (InputStream in = zip.getInputStream(entry)) {
                                expandJar(in.readAllBytes(), classes);
                            }
                        } else if (entryName.equals("R.txt") || entryName.equals("AndroidManifest.xml")) {
                            Path dir = info.resolve(name);
                            Files.createDirectories(dir);
                            try (InputStream in = zip.getInputStream(entry)) {
                                byte[] bytes = in.readAllBytes();
                                if (entryName.equals("AndroidManifest.xml")) {
                                    Matcher m = PACKAGE.matcher(new String(bytes, StandardCharsets.UTF_8));
                                    if (m.find()) {
                                        // A manifest with no package attribute gives no
                                        // package.txt, but that AAR's R.txt is still kept.
                                        Files.writeString(dir.resolve("package.txt"), m.group(1));
                                    }
                                } else {
                                    Files.write(dir.resolve("R.txt"), bytes);
                                }
                            }
                        }
                    }
                }
                // Counts every AAR that opened, including those with no classes to expand.
                count++;
            }
        }
        System.out.println("AarUnpack: expanded " + count + " AARs into " + classes);
    }

    private static void expandJar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String name = entry.getName();
                // Because && binds tighter than ||, directories are always skipped, and META-INF
                // entries are skipped unless they sit under META-INF/services/ or end in
                // .kotlin_module. So META-INF/MANIFEST.MF is dropped, while META-INF/services/x
                // and META-INF/a.kotlin_module are kept.
                if (entry.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/")
                        && !name.endsWith(".kotlin_module")) {
                    continue;
                }
                // Normalizing first means an entry such as ../x.class resolves outside the classes
                // folder and is skipped by the check below.
                Path out = classes.resolve(name).normalize();
                if (!out.startsWith(classes)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Reads only the current entry of the stream and overwrites any file already at
                // that path.
                Files.write(out, in.readAllBytes());
            }
        }
    }
}
