#!/usr/bin/env python3
"""Computes the full transitive closure of the Android (AAR) dependencies named in
tools/android-deps.txt, the way Gradle would (highest version wins, KMP roots mapped to
their -android/-jvm artifact, each artifact typed by its own POM packaging), and rewrites
the block between the BEGIN/END markers in pom.xml with one <dependency> per artifact,
each with all transitive dependencies excluded.  Needed because Gradle-published POMs
name AAR-only artifacts without <type>aar</type> and use strict ranges Maven can't mediate.
Uses only `mvn dependency:get` to fetch POMs.  Run after changing android-deps.txt."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
M2 = re.sub(r'\x1b\[[0-9;]*m', '', subprocess.run(['mvn', '-q', '-B', 'help:evaluate', '-Dexpression=settings.localRepository', '-DforceStdout'],
                    capture_output=True, text=True).stdout).strip() or os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
# CMP / JetBrains re-publications that Gradle redirects to the androidx artifacts on Android,
# and desktop-only artifacts: never wanted in an Android class path.
SKIP = re.compile(r'^(org\.jetbrains\.compose\.(runtime|ui|foundation|animation|material|material3|annotation-internal|collection-internal)'
                  r'|org\.jetbrains\.androidx\..*|org\.jetbrains\.skiko)$')
SKIP_ARTIFACTS = {('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('org.jetbrains.kotlin', 'kotlin-test-common'),
                  ('org.jetbrains.kotlin', 'kotlin-test-annotations-common')}

def vkey(v):
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in re.split(r'[.-]', v)]

_cache = {}
def pom(g, a, v, optional=False):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    p = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'], capture_output=True)
    if not os.path.exists(p):
        if optional: return None
        sys.exit(f'POM not found: {g}:{a}:{v}')
    r = ET.parse(p).getroot()
    t = lambda e, n: (e.find(NS + n).text or '').strip() if e.find(NS + n) is not None else None
    props = {c.tag.replace(NS, ''): c.text for c in (r.find(NS + 'properties') or [])}
    props['project.version'] = v
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    mgmt = {}
    dm = r.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            mgmt[(t(d, 'groupId'), t(d, 'artifactId'))] = sub(t(d, 'version'))
    deps = []
    de = r.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        if (t(d, 'scope') or 'compile') not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dv = sub(t(d, 'version')) or mgmt.get((t(d, 'groupId'), t(d, 'artifactId')))
        m = re.match(r'^[\[(]([^,\])]*)', dv or '')
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), m.group(1) if m else dv))
    cons = {ga: re.match(r'^[\[(]?([^,\])]*)', cv).group(1) for ga, cv in mgmt.items() if cv}
    _cache[k] = (t(r, 'packaging') or 'jar', deps, cons)
    return _cache[k]

def platform(g, a, v):
    """KMP root -> its -android (AAR) or -jvm (JAR) artifact, as Gradle metadata would pick."""
    deps = pom(g, a, v)[1]
    for suffix in ('-android', '-jvm'):
        for dg, da, dv in deps:
            if dg == g and da == a + suffix:
                return dg, da, dv
    return g, a, v

def closure(roots, pins):
    """Gradle-like: a pinned module (explicit pin, direct dependency, BOM) gets its pin; any other
    gets the highest version requested in the graph or demanded by a <dependencyManagement>
    constraint of a POM in the graph (how Gradle publishes its version alignment); repeated until
    stable.  KMP root modules are dropped in favour of the -android / -jvm module their POM names."""
    best = {}
    while True:
        seen, todo, requested, cons = set(), list(roots), {}, {}
        while todo:
            todo = [(g, a, pins.get((g, a), v)) for g, a, v in todo]
            todo = [n for n in todo if n[2] and n[2] != 'unspecified'
                    and not SKIP.match(n[0]) and (n[0], n[1]) not in SKIP_ARTIFACTS]
            for g, a, v in todo:
                cur = requested.get((g, a))
                if cur is None or vkey(v) > vkey(cur): requested[(g, a)] = v
            todo = [(g, a, best.get((g, a), v)) for g, a, v in todo]
            todo = [n for n in todo if (n[0], n[1]) not in seen]
            with ThreadPoolExecutor(8) as ex:
                list(ex.map(lambda n: pom(*n), todo))
            nxt = []
            for g, a, v in todo:
                if (g, a) in seen: continue
                seen.add((g, a))
                _, deps, c = pom(g, a, v)
                nxt += deps
                for ga, cv in c.items():
                    if cv and (ga not in cons or vkey(cv) > vkey(cons[ga])): cons[ga] = cv
            todo = nxt
        for ga in requested:
            if ga not in pins and ga in cons and vkey(cons[ga]) > vkey(requested[ga]):
                requested[ga] = cons[ga]
        if requested == best:
            break
        best = requested
    out = {}
    for (g, a), v in best.items():
        if platform(g, a, v) != (g, a, v):
            continue  # a KMP root: its platform module is in `best` already
        out[(g, a)] = v
    return out

def read_spec():
    main, test, pins, boms = [], [], {}, []
    section = main
    for line in open(os.path.join(HERE, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line: continue
        if line == '[test]': section = test; continue
        if line == '[pins]': section = None; continue
        if line == '[bom]': section = boms; continue
        g, a, v = line.split(':')[:3]
        if section is None: pins[(g, a)] = v
        else: section.append((g, a, v))
    return main, test, pins, boms

def render(best, scope, skip=()):
    out = []
    for (g, a), v in sorted(best.items()):
        if (g, a) in skip: continue
        pk = pom(g, a, v)[0]
        typ = '<type>aar</type>' if pk == 'aar' else ''
        sc = '<scope>test</scope>' if scope == 'test' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    return out

class Pins(dict):
    """Explicit versions, then BOM versions; a BOM version counts only if this registry serves it
    (looked up lazily: the BOM names ~300 modules, most of them for other platforms)."""
    def __init__(self, explicit, bom=None):
        super().__init__(explicit)
        self.bom, self.checked = bom or {}, {}
    def get(self, k, d=None):
        if dict.__contains__(self, k): return dict.__getitem__(self, k)
        v = self.bom.get(k)
        if v is None: return d
        if k not in self.checked:
            self.checked[k] = pom(k[0], k[1], v, optional=True) is not None
            if not self.checked[k]: print(f'note: BOM version {k[0]}:{k[1]}:{v} is not served here; left to the graph')
        return v if self.checked[k] else d
    def __contains__(self, k):
        return self.get(k) is not None

main, test, pins, boms = read_spec()
bom = {}
for g, a, v in boms:
    bom.update(pom(g, a, v)[2])
# precedence: [pins] > versions named in this file > BOM (main scope only)
mb = closure(main, Pins({**{(g, a): v for g, a, v in main}, **pins}, bom))
# test scope: main modules keep their main versions; no BOM (it names test versions not served here)
tb = closure(main + test, Pins({**{(g, a): v for g, a, v in test}, **mb, **pins}))
for k in mb: tb[k] = mb[k]
lines = ['    <!-- BEGIN generated by tools/lock-android-deps.py from tools/android-deps.txt: do not edit -->']
lines += render(mb, 'compile')
lines += render(tb, 'test', skip=set(mb))
lines += ['    <!-- END generated android deps -->']
src = open(POM).read()
new = re.sub(r' *<!-- BEGIN generated.*?END generated android deps -->', lambda m: '\n'.join(lines), src, flags=re.S)
open(POM, 'w').write(new)
print(f'{len(mb)} main and {len(tb) - len(mb)} test-only artifacts written to pom.xml')
