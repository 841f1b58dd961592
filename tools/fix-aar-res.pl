#!/usr/bin/perl
# Rewrites an AAR's res/ directory in place so that aapt v1 (Debian "aapt", 10.0.0) accepts what
# AGP/aapt2 put there.  Usage: fix-aar-res.pl <res-dir>
use strict; use warnings; use File::Find;
my $res = shift or die "usage: $0 res-dir\n";
# 0. drop configuration dirs for API > 29 (e.g. color-v31, values-v31): they reference API 31+ framework
#    resources (android:lStar, @android:color/system_*) that API-29 framework-res lacks. On Robolectric
#    SDK 35 the default / lower -vNN variants are then used instead.
opendir(my $dh, $res) or die "$res: $!";
for my $d (readdir $dh) {
  next unless $d =~ /-v(\d+)(?:-|$)/ && $1 > 29;
  my $path = "$res/$d"; unlink glob("$path/*"); rmdir $path or warn "rmdir $path: $!\n";
}
closedir $dh;
my (@values, @other);
find(sub { return unless -f && /\.xml$/;
           if ($File::Find::dir =~ m{/values[^/]*$}) { push @values, $File::Find::name } else { push @other, $File::Find::name } }, $res);
sub slurp { local $/; open my $f, '<', $_[0] or die "$_[0]: $!"; my $s = <$f>; close $f; $s }
sub spit  { open my $f, '>', $_[0] or die "$_[0]: $!"; print $f $_[1]; close $f }

# 1. <macro name="x">value</macro> (aapt2 only, material >= 1.7): collect, delete, inline every @macro/x
my %macro;
for my $p (@values) { my $s = slurp($p); $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>([^<]*)</macro>}g; }
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge } }

for my $p (@values, @other) {
  my $s = slurp($p); my $o = $s;
  $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "$p: unknown macro $1\n"}ge if %macro;
  if ($p =~ m{/values[^/]*/[^/]+$}) {
    $s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>[^<]*</macro>[ \t]*\n?}{}g;
    # 2. <id name="x"/> -> <item type="id" name="x"/>
    $s =~ s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
    # 3. re-declaring a framework attr's format inside declare-styleable -> "already defined"
    $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
    $s =~ s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;
    # 3b. <dimen name="x">30%</dimen> -> "Fraction types not allowed": declare it as a dimen item with fraction format
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    # 4. android:lStar (API 31) is not in API-29 framework-res: a local attr named android_lStar gives the
    #    same R field name (R.styleable.ColorStateListItem_android_lStar) that core's bytecode uses.
    $s =~ s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  } else {
    # 5. forward references "@id/x" (aapt2 accepts, aapt v1 does not) -> "@+id/x"
    $s =~ s{"\@id/}{"\@+id/}g;
  }
  spit($p, $s) if $s ne $o;
}
