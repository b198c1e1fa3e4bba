#!/usr/bin/perl
# Rewrites an unpacked AAR's res/ (aapt2 output) into what Debian's aapt v1 reads: macros inlined,
# <id name> as <item type="id">, no format on android: attrs in styleables, % dimens as fractions, @id -> @+id.
use strict; use warnings; use File::Find;
my $res = shift; my (%macro, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/};
  open my $h, '<', $f or die; local $/; my $x = <$h>; close $h;
  while ($x =~ m{<macro name="([^"]+)">(.*?)</macro>}sg) { $macro{$1} = $2 }
}
for my $f (@files) {
  open my $h, '<', $f or die; local $/; my $x = <$h>; close $h; my $o = $x;
  if ($f =~ m{/values[^/]*/}) {
    $x =~ s{\s*<macro name="[^"]+">.*?</macro>}{}sg;
    $x =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $x =~ s{<id name="([^"]+)">[^<]*</id>}{<item type="id" name="$1"/>}g;
    $x =~ s{(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    $x =~ s{(<attr[^>]*)format="[^"]*"([^>]*name="android:[^"]+")}{$1$2}g;
    $x =~ s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
  } else {
    $x =~ s{"\@id/}{"\@+id/}g;
  }
  for (1..3) { $x =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge }
  if ($x ne $o) { open my $w, '>', $f or die; print $w $x; close $w }
}
