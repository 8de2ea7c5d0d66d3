#!/usr/bin/env python3
"""Works out the flat, fully pinned dependency list of pom.xml (run by hand, not by the build).

Maven cannot resolve AndroidX POMs transitively (exact ranges, AAR deps without <type>), so pom.xml
lists every artifact of the closure itself, each with its type and an exclusion of *:*.

To add a library:
  1. add its G:A:V to tools/deps-top.txt ([main] = compile scope, [test] = test scope;
     [exclude] drops a G:A with its subtree, [pin] forces a version);
  2. run `python3 tools/deps.py` from the repo root: it fetches the POMs through mvn into ~/.m2,
     walks them (highest version wins, multiplatform roots replaced by their -android/-jvm variant,
     test/provided/optional dependencies skipped) and rewrites the block between the
     GENERATED DEPENDENCIES markers in pom.xml; it prints version conflicts it settled;
  3. `mvn -B -ntp test`. Keep kotlinc's limit in mind: it reads metadata of libraries built by
     at most Kotlin one minor version newer than itself (see PROJECT.md).
"""
import json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def read_top(path):
    sec, out = None, {"main": [], "test": [], "exclude": [], "pin": []}
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        if line.startswith("["):
            sec = line.strip("[]")
            continue
        out[sec].append(line)
    return out


# ---------------------------------------------------------------- versions
_QUAL = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3, "rc": 4, "cr": 4,
         "snapshot": 5, "": 6, "ga": 6, "final": 6, "release": 6, "sp": 7}


def vkey(v):
    toks = re.findall(r"\d+|[a-zA-Z]+", v)
    key = []
    for t in toks:
        if t.isdigit():
            key.append((2, int(t), ""))
        else:
            q = _QUAL.get(t.lower())
            key.append((1, q, "") if q is not None else (1, 8, t.lower()))
    while key and key[-1] in ((2, 0, ""), (1, 6, "")):
        key.pop()
    return key


def vmax(a, b):
    if a is None:
        return b
    return a if vkey(a) >= vkey(b) else b


def clean_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):  # range: take the lower (or only) bound
        inner = v.strip("[]()").split(",")
        return (inner[0] or inner[-1]).strip()
    return v


# ---------------------------------------------------------------- fetching
def path_of(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


class Missing(Exception):
    pass


def fetch(coords, ext):
    """Batch-download G:A:V files of extension ext (pom/module/aar/jar) through mvn."""
    todo = sorted({c for c in coords if not os.path.exists(path_of(*c.split(":"), ext))})
    if not todo:
        return
    print(f"  fetching {len(todo)} {ext} file(s) ...", file=sys.stderr)
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{ext}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in (c.split(":") for c in todo))
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            f'<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
            f'<dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-B", "-q", "-ntp", "-U", "dependency:resolve"], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


# ---------------------------------------------------------------- POM models
_models = {}


def txt(el, tag):
    x = el.find(NS + tag) if el is not None else None
    return x.text.strip() if x is not None and x.text else None


def model(g, a, v):
    key = (g, a, v)
    if key in _models:
        return _models[key]
    p = path_of(g, a, v, "pom")
    if not os.path.exists(p):
        raise Missing(f"{g}:{a}:{v}")
    root = ET.parse(p).getroot()
    if not root.tag.startswith(NS):  # POM without namespace
        for el in root.iter():
            el.tag = NS + el.tag
    props, dm, deps = {}, {}, []
    par = root.find(NS + "parent")
    if par is not None:
        pm = model(txt(par, "groupId"), txt(par, "artifactId"), txt(par, "version"))
        props.update(pm["props"]); dm.update(pm["dm"]); deps.extend(pm["deps"])
    gid = txt(root, "groupId") or txt(par, "groupId")
    ver = txt(root, "version") or txt(par, "version")
    props.update({"project.version": ver, "pom.version": ver, "version": ver,
                  "project.groupId": gid, "pom.groupId": gid, "groupId": gid,
                  "project.artifactId": a,
                  "project.parent.version": txt(par, "version"), "parent.version": txt(par, "version")})
    pr = root.find(NS + "properties")
    if pr is not None:
        for el in pr:
            props[el.tag[len(NS):]] = (el.text or "").strip()

    def interp(s):
        for _ in range(5):
            if s is None or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1)) or m.group(0), s)
        return s

    dmel = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dmel is not None:
        for d in dmel.findall(NS + "dependency"):
            dg, da, dv = interp(txt(d, "groupId")), interp(txt(d, "artifactId")), interp(txt(d, "version"))
            if txt(d, "scope") == "import":
                dm.update(model(dg, da, clean_version(dv))["dm"])
            else:
                dm[(dg, da)] = dv
    # interpolate inherited dm with this pom's properties
    dm = {k: interp(x) for k, x in dm.items()}
    dl = root.find(NS + "dependencies")
    if dl is not None:
        for d in dl.findall(NS + "dependency"):
            dg, da = interp(txt(d, "groupId")), interp(txt(d, "artifactId"))
            dv = interp(txt(d, "version")) or dm.get((dg, da))
            deps.append({"g": dg, "a": da, "v": dv, "scope": txt(d, "scope") or "compile",
                         "optional": (txt(d, "optional") or "false") == "true",
                         "type": txt(d, "type") or "jar", "classifier": txt(d, "classifier")})
    m = {"props": props, "dm": dm, "deps": deps, "packaging": txt(root, "packaging") or "jar",
         "gradle": "published-with-gradle-metadata" in open(p, encoding="utf-8", errors="replace").read()}
    _models[key] = m
    return m


_variants = {}


def variant(g, a, v):
    """(g, a) of the -android/-jvm artifact a Kotlin multiplatform root redirects to, or None."""
    key = (g, a, v)
    if key in _variants:
        return _variants[key]
    p = path_of(g, a, v, "module")
    if not os.path.exists(p):
        raise Missing(f"{g}:{a}:{v}")
    res = None
    try:
        mod = json.load(open(p))
        best = None
        for var in mod.get("variants", []):
            at = var.get("available-at")
            plat = var.get("attributes", {}).get("org.jetbrains.kotlin.platform.type")
            if at and plat in ("androidJvm", "jvm"):
                rank = 0 if plat == "androidJvm" else 1
                if best is None or rank < best[0]:
                    best = (rank, at["group"], at["module"])
        res = best and (best[1], best[2])
    except ValueError:
        pass
    _variants[key] = res
    return res


# ---------------------------------------------------------------- closure
def resolve(top):
    excl = {tuple(x.split(":")[:2]) for x in top["exclude"]}
    pins = {tuple(x.split(":")[:2]): x.split(":")[2] for x in top["pin"]}
    tops = [(s, tuple(x.split(":"))) for s in ("main", "test") for x in top[s]]
    redirect = {}
    fetch([x for s in ("main", "test") for x in top[s]], "pom")
    fetch([x for s in ("main", "test") for x in top[s]], "module")
    tt = []
    for s, (g, a, v) in tops:  # a multiplatform root named at the top -> its -android/-jvm variant
        try:
            r = model(g, a, v)["gradle"] and not re.search(r"-(android|jvm)$", a) and variant(g, a, v)
        except Missing:
            r = None
        tt.append((s, (r[0], r[1], v) if r else (g, a, v)))
        if r:
            redirect[(g, a)] = r
    tops = tt
    V = {}
    for _, (g, a, v) in tops:
        V[(g, a)] = vmax(V.get((g, a)), v)
    V.update({k: pv for k, pv in pins.items() if k in V})
    conflicts = {}
    tried = set()
    for it in range(50):
        need_pom, need_mod = set(), set()
        req = {}
        scope = {}
        for _, (g, a, v) in tops:
            req.setdefault((g, a), set()).add(v)
        for sc in ("main", "test"):
            stack = [(g, a) for s, (g, a, v) in tops if s == sc]
            while stack:
                ga = stack.pop()
                if ga in scope:
                    continue
                scope[ga] = sc
                v = V.get(ga)
                try:
                    m = model(ga[0], ga[1], v)
                except Missing as e:
                    if str(e) in tried and f"{ga[0]}:{ga[1]}:{v}" in tried:
                        sys.exit(f"not served: {e} (needed for {ga[0]}:{ga[1]}:{v})")
                    need_pom.add(str(e)); continue
                for d in m["deps"]:
                    if d["scope"] not in ("compile", "runtime") or d["optional"] or d["classifier"]:
                        continue
                    dga = (d["g"], d["a"])
                    if dga in excl or not d["v"]:
                        if not d["v"]:
                            print(f"  warning: no version for {dga} in {ga}", file=sys.stderr)
                        continue
                    dv = pins.get(dga) or clean_version(d["v"])
                    known = [x for x in ((dga[0], dga[1] + "-android"), (dga[0], dga[1] + "-jvm")) if x in V]
                    if dga not in redirect and known:
                        redirect[dga] = known[0]  # its variant is already in the closure
                    if dga not in redirect:
                        # any served version of the G:A tells whether it is a multiplatform root
                        gad = os.path.join(M2, dga[0].replace(".", "/"), dga[1])
                        vv = [x for x in [dv, V.get(dga)] + (os.listdir(gad) if os.path.isdir(gad) else [])
                              if x and os.path.exists(path_of(*dga, x, "pom"))]
                        if not vv:
                            if f"{dga[0]}:{dga[1]}:{dv}" in tried:
                                if not V.get(dga) or f"{dga[0]}:{dga[1]}:{V[dga]}" in tried:
                                    sys.exit(f"not served: {dga[0]}:{dga[1]}:{dv} (wanted by {ga[0]}:{ga[1]}:{v})")
                                need_pom.add(f"{dga[0]}:{dga[1]}:{V[dga]}")
                            else:
                                need_pom.add(f"{dga[0]}:{dga[1]}:{dv}")
                            continue
                        try:
                            dm = model(dga[0], dga[1], vv[0])
                        except Missing as e:  # a parent POM not fetched yet
                            need_pom.add(str(e))
                            continue
                        r = None
                        if dm["gradle"] and not re.search(r"-(android|jvm)$", dga[1]):
                            try:
                                r = variant(dga[0], dga[1], vv[0])
                            except Missing as e:
                                need_mod.add(str(e))
                                continue
                        redirect[dga] = r
                    if redirect[dga]:
                        dga = redirect[dga]
                    if dga in excl:
                        continue
                    req.setdefault(dga, set()).add(dv)
                    if dga not in V:
                        V[dga] = dv
                    stack.append(dga)
        need_pom -= tried
        if need_pom or need_mod:
            fetch(need_pom, "pom"); fetch(need_mod, "module")
            tried.update(need_pom)
            for c in need_mod:
                g, a, v = c.split(":")
                if not os.path.exists(path_of(g, a, v, "module")):
                    _variants[(g, a, v)] = None  # no module file: not multiplatform
            continue
        newV = {}
        for ga, vs in req.items():
            best = None
            for v in vs:
                best = vmax(best, v)
            newV[ga] = pins.get(ga, best)
            if len(vs) > 1:
                conflicts[ga] = (sorted(vs, key=vkey), newV[ga])
        if newV == {k: V[k] for k in newV} and set(scope) == set(newV):
            return scope, newV, conflicts
        V = newV
    sys.exit("no fixpoint")


def main():
    top = read_top(os.path.join(ROOT, "tools", "deps-top.txt"))
    scope, V, conflicts = resolve(top)
    for ga, (vs, w) in sorted(conflicts.items()):
        print(f"  {ga[0]}:{ga[1]}: {', '.join(vs)} -> {w}", file=sys.stderr)
    entries = []
    for ga in sorted(scope, key=lambda k: (scope[k] != "main", k)):
        m = model(ga[0], ga[1], V[ga])
        pk = m["packaging"]
        if pk == "pom":
            continue  # pom-only aggregate (its dependencies are listed)
        typ = "aar" if pk == "aar" else "jar"
        entries.append((ga[0], ga[1], V[ga], typ, scope[ga]))
    # check every artifact is served
    for typ in ("aar", "jar"):
        fetch([f"{g}:{a}:{v}" for g, a, v, t, _ in entries if t == typ], typ)
    bad = [e for e in entries if not os.path.exists(path_of(e[0], e[1], e[2], e[3]))]
    for e in bad:
        print(f"  NOT SERVED: {e[0]}:{e[1]}:{e[2]}:{e[3]}", file=sys.stderr)
    if bad:
        sys.exit(1)
    lines = []
    for g, a, v, typ, sc in entries:
        lines.append(
            f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            + (f"<type>{typ}</type>" if typ != "jar" else "")
            + ("<scope>test</scope>" if sc == "test" else "")
            + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    block = "\n".join(lines)
    pom = os.path.join(ROOT, "pom.xml")
    s = open(pom).read()
    begin, end = "<!-- BEGIN GENERATED DEPENDENCIES (tools/deps.py) -->", "<!-- END GENERATED DEPENDENCIES -->"
    i, j = s.index(begin) + len(begin), s.index(end)
    s = s[:i] + "\n" + block + "\n    " + s[j:]
    open(pom, "w").write(s)
    print(f"{len(entries)} artifacts ({sum(e[4] == 'main' for e in entries)} main, "
          f"{sum(e[3] == 'aar' for e in entries)} aar) written to pom.xml", file=sys.stderr)


if __name__ == "__main__":
    main()
