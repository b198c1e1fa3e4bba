# R.java for package `pkg` with the symbols that the second file (a library's R.txt) names,
# at the values of the first (the app's R.txt from aapt). Usage: awk -v pkg=P -f r-java.awk app/R.txt lib/R.txt
FNR == NR { key = $2 " " $3; line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); val[key] = line; kind[key] = $1; next }
{
  key = $2 " " $3
  if (!(key in val) || seen[key]++) next
  if (!($2 in body)) order[n++] = $2
  v = val[key]
  if (kind[key] == "int[]") { gsub(/[{}]/, "", v); body[$2] = body[$2] "    public static final int[] " $3 " = {" v "};\n" }
  else body[$2] = body[$2] "    public static final int " $3 " = " v ";\n"
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (i = 0; i < n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
  print "}"
}
