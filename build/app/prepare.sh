#!/usr/bin/env bash
# Run by Maven (generate-sources) before the compilers. It makes what they and Robolectric read:
#  1. target/src-build: src/main/java less the files that left-out.txt names;
#  2. the AARs' classes (classes.jar, libs/*.jar) unpacked into target/classes (androidx.test's into target/test-classes);
#  3. with Debian's aapt: the app's and the libraries' R classes (compiled into target/classes) and
#     target/resources.ap_, from src/main/res and the AARs' res/; res/values/public.xml pins every resource that
#     the committed R.java names to its number there, so the generated R keeps them all and adds what parts add;
#  4. Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$1" && pwd)
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target"

# 1. Sources less the left-out list ("path  reason" a line; # starts a comment). For work in progress, EZO_TRY
#    (path prefixes under src/main/java, or "all") compiles the listed files that "do not compile yet" anyway.
{ grep -v '^\s*#' "$root/left-out.txt" || true; } | awk -v try="${EZO_TRY:-}" '
  NF { n = split(try, p, " "); keep = 0
       pending = index($0, "does not compile yet") > 0
       for (i = 1; i <= n; i++) if (pending && (p[i] == "all" || index($1, "src/main/java/" p[i]) == 1)) keep = 1
       if (!keep) print $1 }' | sed 's|^src/main/java||' > "$target/left-out.patterns"
mkdir -p "$target/src-build"
rsync -a --delete --delete-excluded --exclude-from="$target/left-out.patterns" --include='*/' --include='*.kt' --include='*.java' \
  --exclude='*' --prune-empty-dirs "$root/src/main/java/" "$target/src-build/"

# 2. AARs, copied by maven-dependency-plugin into target/aars (main) and target/aars-test (androidx.test).
unpack() { # $1 aars folder, $2 classes folder
  for aar in $(find "$1" -name '*.aar' 2>/dev/null | sort); do
    dir="${aar%.aar}"
    if [ ! -e "$dir/.unpacked" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2" || true; fi
      done
      touch "$dir/.unpacked"
    fi
  done
}
mkdir -p "$target/classes" "$target/test-classes"
unpack "$target/aars" "$target/classes"
unpack "$target/aars-test" "$target/test-classes"

# 3. Resources. aapt v1 needs four rewrites of the AARs' res/.
aapt package -x -f -M "$root/build/android-stub/AndroidManifest.xml" -S "$root/build/android-stub/res" -F "$target/android-stub.apk"
rm -rf "$target/aar-res" && mkdir -p "$target/aar-res"
res_args=() ; packages=()
for dir in $(find "$target/aars" -name .unpacked 2>/dev/null | xargs -r -n1 dirname | sort); do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$target/aar-res/$name"
    res_args+=(-S "$target/aar-res/$name")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
python3 - "$target/aar-res" <<'PY'
import os, re, sys
for base, _, files in os.walk(sys.argv[1]):
    kind = os.path.basename(base).split('-')[0]
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(base, f)
        s = o = open(p, encoding='utf-8').read()
        if kind == 'values':
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        if kind in ('layout', 'xml', 'menu'):
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
PY
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^in\.co\.cynotix$' | paste -sd: -)
rm -rf "$target/gen-r" && mkdir -p "$target/gen-r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I "$framework" -I "$target/android-stub.apk" \
  -S "$root/src/main/res" "${res_args[@]}" --extra-packages "$extra" \
  -J "$target/gen-r" -F "$target/resources.ap_"
find "$target/gen-r" -name R.java > "$target/gen-r.list"
javac -nowarn -encoding UTF-8 -d "$target/classes" @"$target/gen-r.list"

# 4. Robolectric reads these from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=in.co.cynotix
EOF
