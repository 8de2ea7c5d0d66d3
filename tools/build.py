#!/usr/bin/env python3
"""Android build step, run by Maven (exec-maven-plugin, phase generate-sources) as
`python3 tools/build.py <target dir>` from the repo root, after copy-dependencies has put the AARs
into target/aar-main (compile+runtime scope) and target/aar-test (all scopes).

1. Source selection: target/generated-sources/app is wiped and refilled (hard links, else copies)
   with every file under src/main/java except the paths listed in build-excluded.txt, plus every
   file under stubs/ (an extra source root). kotlinc and javac compile that folder (+ the R sources).
2. Each AAR's classes.jar and libs/*.jar are unzipped into target/classes (main AARs) or
   target/test-classes (AARs only the tests use, e.g. Robolectric's androidx.test:monitor).
3. aapt (v1, Debian's) packages the manifest, src/main/res and every library's res/ (copies fixed so
   that aapt v1 takes them) into target/android/resources.ap_, writes the app's R.java into
   target/generated-sources/r and the text symbols into target/android/aapt/R.txt.
4. An R class for each library package (names of that AAR's R.txt, values of the compiled table),
   compiled with javac into target/classes.
5. target/generated-test-resources/com/android/tools/test_config.properties for Robolectric.
Steps 2-4 are skipped when their inputs are unchanged (stamp files in target/).
"""
import glob, hashlib, os, re, shutil, subprocess, sys, time, zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
T = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else "target")
APP_PKG = "com.pridavo.app"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
FRAMEWORK_API = 29
A = os.path.join(T, "android")
ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
_t0 = time.time()


def log(msg):
    print(f"[build.py {time.time() - _t0:5.1f}s] {msg}", flush=True)


def stamp_of(paths):
    h = hashlib.sha1()
    for p in paths:
        st = os.stat(p)
        h.update(f"{p}|{st.st_size}|{st.st_mtime_ns}\n".encode())
    return h.hexdigest()


def stamp_ok(path, value):
    return os.path.exists(path) and open(path).read() == value


def files_under(d):
    out = []
    for dp, dns, fns in os.walk(d):
        dns.sort()
        out += [os.path.join(dp, f) for f in sorted(fns)]
    return out


def link(src, dst):
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    try:
        os.link(src, dst)
    except OSError:
        shutil.copy2(src, dst)


# ------------------------------------------------------------------ 1. sources
def select_sources():
    out = os.path.join(T, "generated-sources", "app")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    excluded = set()
    lf = os.path.join(ROOT, "build-excluded.txt")
    if os.path.exists(lf):
        for line in open(lf, encoding="utf-8"):
            line = line.strip()
            if line and not line.startswith("#"):
                excluded.add(os.path.normpath(line))
    n = skipped = 0
    for root in ("src/main/java", "stubs"):
        base = os.path.join(ROOT, root)
        if not os.path.isdir(base):
            continue
        for f in files_under(base):
            rel = os.path.relpath(f, ROOT)
            if rel in excluded:
                skipped += 1
                continue
            dst = os.path.join(out, os.path.relpath(f, base))
            if os.path.exists(dst):
                print(f"warning: {rel} replaces the src/main/java file of the same path", file=sys.stderr)
                os.remove(dst)
            link(f, dst)
            n += 1
    log(f"sources: {n} files selected, {skipped} left out by build-excluded.txt")


# ------------------------------------------------------------------ AARs
def aars(kind):
    return sorted(glob.glob(os.path.join(T, f"aar-{kind}", "*.aar")))


def explode(aar):
    """Unzip an AAR into target/android/aar/<name>/ (once per AAR file)."""
    d = os.path.join(A, "aar", os.path.basename(aar)[:-4])
    st = os.path.join(d, ".stamp")
    s = stamp_of([aar])
    if not stamp_ok(st, s):
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        open(st, "w").write(s)
    return d


def manifest_package(d):
    m = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    return ET.parse(m).getroot().get("package")


_SKIP = re.compile(r"^(META-INF/MANIFEST\.MF|META-INF/[^/]+\.(SF|RSA|DSA|EC)|module-info\.class|META-INF/versions/\d+/module-info\.class)$")


def extract_classes(aar_list, dest, stamp_name):
    st = os.path.join(dest, stamp_name)
    s = stamp_of(aar_list)
    if stamp_ok(st, s):
        return False
    os.makedirs(dest, exist_ok=True)
    written = set()
    services = {}
    for aar in aar_list:
        d = explode(aar)
        jars = [os.path.join(d, "classes.jar")] + sorted(glob.glob(os.path.join(d, "libs", "*.jar")))
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for info in z.infolist():
                    name = info.filename
                    if name.endswith("/") or _SKIP.match(name):
                        continue
                    if name.startswith("META-INF/services/"):
                        services.setdefault(name, []).extend(z.read(name).decode("utf-8", "replace").splitlines())
                        continue
                    z.extract(info, dest)
                    written.add(name)
    for name, lines in services.items():
        written.add(name)
        p = os.path.join(dest, name)
        old = open(p).read().splitlines() if os.path.exists(p) else []
        seen, merged = set(), []
        for line in old + lines:
            if line.strip() and line not in seen:
                seen.add(line)
                merged.append(line)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, "w").write("\n".join(merged) + "\n")
    open(os.path.join(dest, ".aar-classes.list"), "w").write("\n".join(sorted(written)))
    open(st, "w").write(s)
    return True


def wipe_compiled(dest):
    """Deletes what the compilers wrote into dest in an earlier build (all but the AAR and library R
    classes), so that a class whose source has left the build does not linger."""
    keep = set()
    for lst in (".aar-classes.list", ".lib-r.list"):
        p = os.path.join(dest, lst)
        if os.path.exists(p):
            keep.update(open(p).read().split("\n"))
    n = 0
    for f in files_under(dest):
        rel = os.path.relpath(f, dest).replace(os.sep, "/")
        if rel.startswith(".") or rel in keep:
            continue
        os.remove(f)
        n += 1
    for dp, dns, fns in os.walk(dest, topdown=False):
        if dp != dest and not os.listdir(dp):
            os.rmdir(dp)
    return n


# ------------------------------------------------------------------ resource fixes
def framework_attrs():
    cache = os.path.join(A, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", out)))
        os.makedirs(A, exist_ok=True)
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


_VQ = re.compile(r"-v(\d+)(?=-|$)")


def fixed_res(aar_dirs):
    """Copies of the libraries' res/ folders that aapt v1 accepts; returns the copies' paths."""
    fw = framework_attrs()
    out_root = os.path.join(A, "res")
    shutil.rmtree(out_root, ignore_errors=True)
    srcs = [(os.path.basename(d), os.path.join(d, "res")) for d in aar_dirs
            if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res"))]
    # <macro> (aapt2 only): collect, then inline @macro/x and drop them
    macros = {}
    macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
    for _, r in srcs:
        for f in glob.glob(os.path.join(r, "values*", "*.xml")):
            for m in macro_re.finditer(open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()

    def drop_android(m):
        return "" if m.group(1) not in fw else m.group(0)

    def fix_attr(m):
        tag = m.group(0)
        n = re.search(r'\bname="android:(\w+)"', tag)
        if not n:
            return tag
        if n.group(1) not in fw:
            return ""
        return re.sub(r'\s+format="[^"]*"', "", tag)

    out = []
    for name, r in srcs:
        dst = os.path.join(out_root, name)
        for sub in sorted(os.listdir(r)):
            vq = _VQ.search(sub)
            if vq and int(vq.group(1)) > FRAMEWORK_API:
                continue
            for f in sorted(glob.glob(os.path.join(r, sub, "*"))):
                t = os.path.join(dst, sub, os.path.basename(f))
                os.makedirs(os.path.dirname(t), exist_ok=True)
                if not f.endswith(".xml"):
                    link(f, t)
                    continue
                s = open(f, encoding="utf-8").read()
                s = macro_re.sub("", s)
                for _ in range(3):
                    s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
                s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                # attrs of the android: namespace: no format= (redeclaration), none the framework lacks
                s = re.sub(r'<attr\b[^>]*>(\s*</attr>)?', fix_attr, s)
                s = re.sub(r'<item\s+name="android:(\w+)"\s*>[^<]*</item>', drop_android, s)
                s = re.sub(r'<item\s+name="android:(\w+)"\s*/>', drop_android, s)
                s = re.sub(r'\s+android:(\w+)="[^"]*"', drop_android, s)
                open(t, "w", encoding="utf-8").write(s)
        out.append(dst)
    return out


# ------------------------------------------------------------------ manifest
def merged_manifest(aar_dirs):
    """The app's manifest plus the libraries' permissions and components (a light manifest merger:
    ${applicationId} replaced, same-named components merged, tools:node="remove" honoured)."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    src = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    tree = ET.parse(src)
    root = tree.getroot()
    pkg = root.get("package") or APP_PKG
    N = "{%s}name" % ANDROID_NS
    NODE = "{%s}node" % TOOLS_NS
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")
    have = {(e.tag, e.get(N)): e for e in list(root) + list(app) if e.get(N)}
    removed = {k for k, e in have.items() if e.get(NODE) == "remove"}
    for d in aar_dirs:
        m = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(m):
            continue
        text = open(m, encoding="utf-8").read().replace("${applicationId}", pkg)
        lr = ET.fromstring(text)
        items = [(root, e) for e in lr if e.tag in ("permission", "uses-permission")]
        la = lr.find("application")
        if la is not None:
            items += [(app, e) for e in la if e.tag in ("activity", "activity-alias", "service", "receiver", "provider")]
        for parent, e in items:
            key = (e.tag, e.get(N))
            if key in removed or e.get(NODE) == "remove":
                continue
            if key in have:
                cur = have[key]
                names = {(c.tag, c.get(N)) for c in cur}
                for c in e:
                    if (c.tag, c.get(N)) not in names and c.get(NODE) != "remove":
                        cur.append(c)
                continue
            parent.append(e)
            have[key] = e
    for e in root.iter():  # strip tools: attributes
        for k in [k for k in e.attrib if k.startswith("{%s}" % TOOLS_NS)]:
            del e.attrib[k]
    out = os.path.join(A, "AndroidManifest.xml")
    tree.write(out, encoding="utf-8", xml_declaration=True)
    return out


# ------------------------------------------------------------------ R classes
def read_symbols(path):
    """aapt text symbols -> {(type, name): value-string}"""
    syms = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = parts[3].strip()
    return syms


def library_r(aar_dirs, table, out_dir):
    by_pkg = {}
    for d in aar_dirs:
        rt = os.path.join(d, "R.txt")
        pkg = manifest_package(d)
        if not pkg or pkg == APP_PKG or not os.path.exists(rt) or os.path.getsize(rt) == 0:
            continue
        names = by_pkg.setdefault(pkg, {})
        for line in open(rt, encoding="utf-8"):
            parts = line.split(None, 3)
            if len(parts) >= 3:
                names.setdefault(parts[1], {})[parts[2]] = parts[0]
    files = []
    for pkg, types in sorted(by_pkg.items()):
        lines = [f"package {pkg};", "", "public final class R {", "  private R() {}"]
        for typ in sorted(types):
            lines.append(f"  public static final class {typ} {{")
            lines.append(f"    private {typ}() {{}}")
            for name, kind in sorted(types[typ].items()):
                v = table.get((typ, name))
                if v is None and kind == "int" and typ == "styleable":
                    m = re.match(r"(\w+?)_android_(\w+)$", name)  # e.g. ColorStateListItem_android_lStar
                    if m:
                        v = table.get((typ, f"{m.group(1)}_{m.group(2)}"))
                if v is None:
                    v = "{ }" if kind == "int[]" else "0"
                jt = "int[]" if kind == "int[]" else "int"
                lines.append(f"    public static final {jt} {name} = {v};")
            lines.append("  }")
        lines.append("}")
        f = os.path.join(out_dir, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(f), exist_ok=True)
        open(f, "w").write("\n".join(lines) + "\n")
        files.append(f)
    return files


def javac():
    jh = os.environ.get("JAVA_HOME")
    if jh and os.path.exists(os.path.join(jh, "bin", "javac")):
        return os.path.join(jh, "bin", "javac")
    return "javac"


# ------------------------------------------------------------------ main
def build_config(gen_r):
    """BuildConfig, as the Android Gradle plugin writes it, from the manifest's version."""
    m = open(os.path.join(ROOT, "src/main/AndroidManifest.xml"), encoding="utf-8").read()
    code = re.search(r'android:versionCode="(\d+)"', m)
    name = re.search(r'android:versionName="([^"]*)"', m)
    d = os.path.join(gen_r, *APP_PKG.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "BuildConfig.java"), "w").write(
        f"package {APP_PKG};\n\npublic final class BuildConfig {{\n"
        f"  public static final boolean DEBUG = false;\n"
        f"  public static final String APPLICATION_ID = \"{APP_PKG}\";\n"
        f"  public static final String BUILD_TYPE = \"release\";\n"
        f"  public static final int VERSION_CODE = {code.group(1) if code else 1};\n"
        f"  public static final String VERSION_NAME = \"{name.group(1) if name else '1.0'}\";\n}}\n")


def main():
    os.makedirs(A, exist_ok=True)
    select_sources()

    main_aars = aars("main")
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in aars("test") if os.path.basename(a) not in main_names]
    classes = os.path.join(T, "classes")
    test_classes = os.path.join(T, "test-classes")
    if extract_classes(main_aars, classes, ".aar-classes.stamp"):
        log(f"unzipped the classes of {len(main_aars)} AARs into target/classes")
    if extract_classes(test_aars, test_classes, ".aar-classes.stamp"):
        log(f"unzipped the classes of {len(test_aars)} test AARs into target/test-classes")
    main_dirs = [explode(a) for a in main_aars]
    n = wipe_compiled(classes) + wipe_compiled(test_classes)
    if n:
        log(f"deleted {n} class files of the previous build")

    # resources: inputs = manifest, src/main/res, src/main/assets, AARs, this script
    res_inputs = [os.path.join(ROOT, "src/main/AndroidManifest.xml"), os.path.abspath(__file__)] + main_aars
    for d in ("src/main/res", "src/main/assets"):
        if os.path.isdir(os.path.join(ROOT, d)):
            res_inputs += files_under(os.path.join(ROOT, d))
    gen_r = os.path.join(T, "generated-sources", "r")
    ap = os.path.join(A, "resources.ap_")
    symbols = os.path.join(A, "aapt", "R.txt")
    rstamp = os.path.join(A, ".res.stamp")
    s = stamp_of(res_inputs)
    if not (stamp_ok(rstamp, s) and os.path.exists(ap) and os.path.isdir(gen_r)
            and os.path.exists(os.path.join(classes, ".lib-r.stamp"))):
        if os.path.exists(rstamp):
            os.remove(rstamp)
        manifest = merged_manifest(main_dirs)
        lib_res = fixed_res(main_dirs)
        shutil.rmtree(gen_r, ignore_errors=True)
        os.makedirs(gen_r)
        os.makedirs(os.path.dirname(symbols), exist_ok=True)
        cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "--custom-package", APP_PKG]
        if os.path.isdir(os.path.join(ROOT, "src/main/res")):
            cmd += ["-S", os.path.join(ROOT, "src/main/res")]
        for r in lib_res:
            cmd += ["-S", r]
        if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
            cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
        cmd += ["-m", "-J", gen_r, "--output-text-symbols", os.path.dirname(symbols), "-F", ap]
        p = subprocess.run(cmd, capture_output=True, text=True)
        if p.returncode != 0:
            err = "\n".join(l for l in (p.stdout + p.stderr).splitlines() if "warning" not in l.lower())
            sys.exit(f"aapt failed ({p.returncode}):\n{err[-20000:]}")
        log(f"aapt: packaged the app's res with {len(lib_res)} library res folders")
        build_config(gen_r)
        table = read_symbols(symbols)
        lib_src = os.path.join(A, "lib-r")
        shutil.rmtree(lib_src, ignore_errors=True)
        files = library_r(main_dirs, table, lib_src)
        argf = os.path.join(A, "lib-r.args")
        open(argf, "w").write("\n".join(files))
        lib_cls = os.path.join(A, "lib-r-classes")
        shutil.rmtree(lib_cls, ignore_errors=True)
        p = subprocess.run([javac(), "-nowarn", "-g:none", "--release", "17", "-encoding", "UTF-8",
                            "-d", lib_cls, "@" + argf], capture_output=True, text=True)
        if p.returncode != 0:
            sys.exit(f"javac of the library R classes failed:\n{(p.stdout + p.stderr)[-5000:]}")
        names = []
        for f in files_under(lib_cls):
            rel = os.path.relpath(f, lib_cls).replace(os.sep, "/")
            t = os.path.join(classes, rel)
            if os.path.exists(t):
                os.remove(t)
            link(f, t)
            names.append(rel)
        open(os.path.join(classes, ".lib-r.list"), "w").write("\n".join(names))
        open(os.path.join(classes, ".lib-r.stamp"), "w").write("ok")
        open(rstamp, "w").write(s)
        log(f"R classes for {len(files)} library packages compiled into target/classes")

    # Robolectric's config
    cfg = os.path.join(T, "generated-test-resources", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, "w").write(
        f"android_merged_manifest={os.path.join(A, 'AndroidManifest.xml')}\n"
        f"android_resource_apk={ap}\n"
        f"android_custom_package={APP_PKG}\n")
    log("done")


if __name__ == "__main__":
    main()
