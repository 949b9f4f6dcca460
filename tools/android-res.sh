#!/bin/sh
# Android resource step for a plain Maven build; run by maven-antrun-plugin in generate-sources,
# after the aar dependencies were copied to $2/aar/main/*.aar (compile+runtime) and $2/aar/test/*.aar (test).
# Needs Debian's: apt-get install -y aapt android-framework-res unzip
#   $1 = project basedir   $2 = build directory (target)
# 1. unpacks each aar to $2/aar/<scope>/<name>/ and its classes.jar + libs/*.jar into classes/ (test-classes/)
# 2. aapt: app res + every aar's res (+ assets) -> generated-sources/r/<app pkg>/R.java (final ids) and
#    $2/resources.ap_ (binary resources + manifest + assets) for Robolectric; each library with an R.txt gets
#    its own R.java with just its symbols, values taken from the app's merged table
# 3. writes test-classes/com/android/tools/test_config.properties pointing Robolectric at them
set -eu
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$fw" ] ||
  { echo "missing tools: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
x() { unzip -qo "$@" || [ $? -eq 1 ]; }   # unzip exit 1 = warning only (e.g. an empty classes.jar)

# 1. unpack
mkdir -p "$out/classes" "$out/test-classes/com/android/tools"
for a in "$out"/aar/main/*.aar "$out"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d"; x "$a" -d "$d"
  case $a in "$out/aar/main/"*) cls=$out/classes ;; *) cls=$out/test-classes ;; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" -d "$cls"; done
done

# aapt2-only syntax in aar res that aapt1 rejects: <id name=".."/> and format= on android: attrs
# inside styleables (values), forward references "@id/x" before "@+id/x" (layouts, xml, ...)
if ls -d "$out"/aar/main/*/res >/dev/null 2>&1; then
  find "$out"/aar/main/*/res -path '*/values*/*.xml' -exec grep -l -E '<id |<attr [^>]*name="android:[^"]*" format=|<attr format="[^"]*" name="android:' {} + |
    xargs -r sed -i -E -e 's#<id (name="[^"]*")[[:space:]]*/>#<item type="id" \1/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' -e 's#<attr (name="android:[^"]*") format="[^"]*"#<attr \1#g'
  find "$out"/aar/main/*/res -name '*.xml' ! -path '*/values*' -exec grep -l '"@id/' {} + | xargs -r sed -i 's#"@id/#"@+id/#g'
fi

# 2. aapt: app res first (wins), then every aar's res as overlays
set -- -S "$base/src/main/res"
[ -d "$base/src/main/assets" ] && set -- "$@" -A "$base/src/main/assets"
for d in "$out"/aar/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && set -- "$@" -S "$d/res"
  [ -d "$d/assets" ] && set -- "$@" -A "$d/assets"
done
gen=$out/generated-sources/r
rm -rf "$gen" "$out/aapt"; mkdir -p "$gen" "$out/aapt"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -J "$gen" --output-text-symbols "$out/aapt" -F "$out/resources.ap_" "$@"

app_pkg=$(manifest_pkg "$base/src/main/AndroidManifest.xml")
mkdir -p "$out/aapt/lib"
for d in "$out"/aar/main/*/; do            # the libraries' R.txt, joined per package
  d=${d%/}; p=$(manifest_pkg "$d/AndroidManifest.xml")
  if [ -s "$d/R.txt" ] && [ "$p" != "$app_pkg" ]; then cat "$d/R.txt" >> "$out/aapt/lib/$p"; fi
done
for f in "$out"/aapt/lib/*; do
  [ -f "$f" ] || continue
  p=${f##*/}; dir=$gen/$(echo "$p" | tr . /); mkdir -p "$dir"
  # R.txt lines: "int id foo 0x7f090001", "int[] styleable Bar { 0x7f010000, ... }", "int styleable Bar_x 0"
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    ($2 " " $3) in val && !(($2 " " $3) in seen) {
      k = $2 " " $3; seen[k]; n[$2]++; line[$2, n[$2]] = "    public static final " jt[k] " " $3 " = " val[k] ";" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in n) { print "  public static final class " t " {"; for (i = 1; i <= n[t]; i++) print line[t, i]; print "  }" }
      print "}" }' "$out/aapt/R.txt" "$f" > "$dir/R.java"
done

# 3. tell Robolectric where the binary resources are
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$app_pkg
PROPS
