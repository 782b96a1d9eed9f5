#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aars (classes into
# target/classes, res for the link), jetifies BGABanner, links src/main/res and the libraries' res with aapt2
# against Debian's framework-res.apk, and writes R (final ids), resources.ap_ and Robolectric's test config.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=${1:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/aar" "$t/flat" "$t/assets" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

libs=()
pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/$name
  if [ ! -f "$d.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    src=$aar
    if [[ $name == cn.bingoogolapple.* ]]; then
      src=$t/aar/$name-jetified.aar
      java -cp "$t/jetifier/*" "$base/build/Jetify.java" "$aar" "$src"
    fi
    unzip -q -o "$src" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x "META-INF/*" -d "$t/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x "META-INF/*" -d "$t/classes"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$t/flat/$name.zip"
    fi
    touch "$d.done"
  fi
  [ -f "$t/flat/$name.zip" ] && libs+=(-R "$t/flat/$name.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is the first commit's src/main/java/androidx/cardview/R.java, pinned below
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
done

# the ids of the checked-in androidx/cardview/R.java, pinned in the linked table
python3 - "$base/src/main/java/androidx/cardview/R.java" > "$t/stable-ids.txt" <<'PY'
import re, sys
kind = None
for line in open(sys.argv[1]):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
    if m and kind != 'styleable':
        name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
        print('com.calrolin.mall:%s/%s = 0x%08x' % (kind, name, int(m.group(2))))
PY

rm -f "$t/flat/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$t/flat/app.zip"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link -I "$fw" --auto-add-overlay --manifest "$base/src/main/AndroidManifest.xml" \
  --stable-ids "$t/stable-ids.txt" --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${libs[@]}" -R "$t/flat/app.zip" -o "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_custom_package=com.calrolin.mall
PROPS
