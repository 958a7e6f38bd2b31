# Unpacks the AARs in target/aars into target/classes, links all resources with aapt and gives each
# library an R class with the merged ids.
set -e
T=target
G=$T/generated-sources/r
rm -rf $T/aar $G
mkdir -p $T/classes $T/aar $G
res=""
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename $f .aar)
  unzip -q -o $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f $j ] && unzip -q -o $j -d $T/classes
  done
  if [ -d $d/res ]; then
    res="$res -S $d/res"
    find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
      -e 's/format="[a-z]*" \(name="android:translation[XYZ]"\)/\1/' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
      -e 's/android:lStar/android_lStar/g' {} +
  fi
done
aapt package -f -m -J $G --output-text-symbols $T -M src/main/AndroidManifest.xml -S src/main/res $res \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.apk
for d in $T/aar/*; do
  [ -s $d/R.txt ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  mkdir -p $G/$(echo $pkg | tr . /)
  sort -s -k2,2 $d/R.txt | awk -v pkg=$pkg '
    NR == FNR { k = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); v[k] = $0; next }
    FNR == 1 { print "package " pkg "; public final class R {" }
    ($2 " " $3) in v {
      if ($2 != t) { if (t != "") print "}"; t = $2; print "public static final class " t " {" }
      print "public static " $1 " " $3 " = " v[$2 " " $3] ";"
    }
    END { if (t != "") print "}"; print "}" }' $T/R.txt - > $G/$(echo $pkg | tr . /)/R.java
done
