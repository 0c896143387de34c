#!/usr/bin/perl
# Rewrites an unpacked AAR's res/ (a copy under target/) from aapt2-only syntax to what aapt v1 reads.
# usage: fix-aar-res.pl <res dir>
use strict; use warnings;
use File::Find;
my $dir = shift or die "usage: fix-aar-res.pl <res dir>\n";
my (%macro, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $dir);
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/[^/]+$};
  open my $in, '<', $f or die "$f: $!"; local $/; my $t = <$in>; close $in;
  $macro{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs;
}
for my $f (@files) {
  open my $in, '<', $f or die "$f: $!"; local $/; my $t = <$in>; close $in;
  my $o = $t;
  if ($f =~ m{/values[^/]*/[^/]+$}) {
    $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $t =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $t =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    $t =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    $t =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
    $t =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
  }
  if ($f =~ m{/layout[^/]*/[^/]+$}) {
    $t =~ s{"\@id/}{"\@+id/}g;
  }
  $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
  if ($t ne $o) { open my $out, '>', $f or die "$f: $!"; print $out $t; close $out; }
}
