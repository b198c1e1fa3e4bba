#!/usr/bin/perl
# public.xml for the framework resources that android-all (API 35) has and framework-res.apk lacks,
# at their API 35 ids. stdin: "type name id" lines; arg: the "type/name" list framework-res has.
use strict; use warnings;
my %have; open my $h, '<', shift or die; while (<$h>) { chomp; $have{$_} = 1 } close $h;
my (@def, @pub);
my %decl = (
  attr => sub { qq{<attr name="$_[0]" format="reference|string|integer|boolean|color|float|dimension|fraction"/>} },
  color => sub { qq{<color name="$_[0]">#00000000</color>} },
  string => sub { qq{<string name="$_[0]"></string>} },
  id => sub { qq{<item type="id" name="$_[0]"/>} },
  bool => sub { qq{<bool name="$_[0]">false</bool>} },
  dimen => sub { qq{<dimen name="$_[0]">0dp</dimen>} },
  drawable => sub { qq{<drawable name="$_[0]">#00000000</drawable>} },
);
while (<STDIN>) {
  my ($t, $n, $id) = split; next if $have{"$t/$n"};
  push @def, $decl{$t}->($n);
  push @pub, sprintf('<public type="%s" name="%s" id="0x%08x"/>', $t, $n, $id & 0xffffffff);
}
print "<resources>\n", map({ "  $_\n" } @def, @pub), "</resources>\n";
