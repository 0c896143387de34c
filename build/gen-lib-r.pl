#!/usr/bin/perl
# Writes R.java for each library package with only the symbols of that library's own R.txt, with the
# final values from the app's R.txt (so library code and app code agree on every id).
# usage: gen-lib-r.pl <app R.txt> <out dir> <app package> pkg=lib/R.txt ...
use strict; use warnings;
my ($app_r, $out, $app_pkg, @libs) = @ARGV;
my (%val, %arr);
open my $in, '<', $app_r or die "$app_r: $!";
while (<$in>) {
  if (/^int\[\] styleable (\S+) \{ ?(.*?) ?\}$/) { $arr{$1} = $2; }
  elsif (/^int (\S+) (\S+) (\S+)$/) { $val{"$1 $2"} = $3; }
}
close $in;
my %by_pkg;
for my $lib (@libs) {
  my ($pkg, $rtxt) = split /=/, $lib, 2;
  next if $pkg eq $app_pkg;
  open my $l, '<', $rtxt or die "$rtxt: $!";
  while (<$l>) {
    if (/^int\[\] styleable (\S+) /) { $by_pkg{$pkg}{styleable}{"[] $1"} = 1 if exists $arr{$1}; }
    elsif (/^int (\S+) (\S+) /) { $by_pkg{$pkg}{$1}{$2} = 1 if exists $val{"$1 $2"}; }
  }
  close $l;
}
for my $pkg (sort keys %by_pkg) {
  (my $rel = $pkg) =~ s{\.}{/}g;
  my $dir = "$out/$rel";
  system('mkdir', '-p', $dir) == 0 or die;
  open my $o, '>', "$dir/R.java" or die "$dir/R.java: $!";
  print $o "package $pkg;\n\npublic final class R {\n";
  for my $type (sort keys %{$by_pkg{$pkg}}) {
    print $o "  public static final class $type {\n";
    for my $name (sort keys %{$by_pkg{$pkg}{$type}}) {
      if ($name =~ /^\[\] (.*)$/) { print $o "    public static final int[] $1 = { $arr{$1} };\n"; }
      else { print $o "    public static final int $name = ", $val{"$type $name"}, ";\n"; }
    }
    print $o "  }\n";
  }
  print $o "}\n";
  close $o;
}
