# Makes the resource table and every R class (one id space) from src/main/res and the aars' res.
set -e
mkdir -p target/generated-sources/r
# aapt v1 rejects <id name=.../> in values files
sed -i "s/<id name=/<item type=\"id\" name=/g" target/aar/*/res/values/values.xml 2>/dev/null || true
res=""; pkgs=""
for m in target/aar/*/AndroidManifest.xml; do
  d=$(dirname $m); [ -d $d/res ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $m | head -1)"
done
pkgs="$pkgs:com.welnovel.filetransmission:com.tool.filetransfer17:com.brarefen.basecore"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages ${pkgs#:}
