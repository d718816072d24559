package org.dorletra.android.sweeney;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int cartertabicon=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int misctabicon=0x7f020002;
        public static final int regan2tabicon=0x7f020003;
        public static final int regantabicon=0x7f020004;
        public static final int splash=0x7f020005;
    }
    public static final class id {
        public static final int about=0x7f060009;
        public static final int adView=0x7f060008;
        public static final int app_name=0x7f060001;
        public static final int carter=0x7f060004;
        public static final int help_button=0x7f06000a;
        public static final int image=0x7f060000;
        public static final int quit=0x7f06000b;
        public static final int regan=0x7f060006;
        public static final int regan2=0x7f060005;
        public static final int share=0x7f06000d;
        public static final int sounds=0x7f060007;
        public static final int tabhost=0x7f060003;
        public static final int text=0x7f060002;
        public static final int toot_button=0x7f06000c;
        public static final int toot_text=0x7f06000e;
        public static final int view_apps=0x7f06000f;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int main=0x7f030001;
        public static final int menu=0x7f030002;
        public static final int splashscreen=0x7f030003;
        public static final int toot=0x7f030004;
    }
    public static final class raw {
        public static final int c_big_tel=0x7f040000;
        public static final int c_both_nearly_killed=0x7f040001;
        public static final int c_drive_evil_knievel=0x7f040002;
        public static final int c_fancy_a_drink=0x7f040003;
        public static final int c_football=0x7f040004;
        public static final int c_hes_hurt_gov=0x7f040005;
        public static final int c_if_freud_had_met_her=0x7f040006;
        public static final int c_stone_ginger=0x7f040007;
        public static final int c_what_you_doin_guvnor=0x7f040008;
        public static final int c_wheres_the_money=0x7f040009;
        public static final int c_wifes_happy=0x7f04000a;
        public static final int c_wouldnt_listen=0x7f04000b;
        public static final int car_chase=0x7f04000c;
        public static final int carter_its_a_hard_world=0x7f04000d;
        public static final int carter_you_bloody=0x7f04000e;
        public static final int carter_you_rubbish=0x7f04000f;
        public static final int evilpig=0x7f040010;
        public static final int misc_cobblers=0x7f040011;
        public static final int miscmorecambe=0x7f040012;
        public static final int r_bent_as_uri_gellers=0x7f040013;
        public static final int r_come_on_you_slag=0x7f040014;
        public static final int r_dinner=0x7f040015;
        public static final int r_first_hairy_one=0x7f040016;
        public static final int r_george_they_were_scrubbers=0x7f040017;
        public static final int r_hairy_great_con=0x7f040018;
        public static final int r_havent_got_time_to_waste=0x7f040019;
        public static final int r_holiday_camp=0x7f04001a;
        public static final int r_its_all_wrong=0x7f04001b;
        public static final int r_look_iris=0x7f04001c;
        public static final int r_look_mary_dowling=0x7f04001d;
        public static final int r_lookslag=0x7f04001e;
        public static final int r_lot_of_courage2=0x7f04001f;
        public static final int r_nicking_local_puff=0x7f040020;
        public static final int r_pound_to_a_penny=0x7f040021;
        public static final int r_put_these_bastards_away=0x7f040022;
        public static final int r_question_is=0x7f040023;
        public static final int r_shoulder=0x7f040024;
        public static final int r_shutit=0x7f040025;
        public static final int r_so_young_so_innocent=0x7f040026;
        public static final int r_someone_put_something_in_my_drink=0x7f040027;
        public static final int r_sometimes_hate_this_place=0x7f040028;
        public static final int r_tell_me_it_didnt_happen=0x7f040029;
        public static final int r_they_mugged_us=0x7f04002a;
        public static final int r_trousers=0x7f04002b;
        public static final int r_try_and_protect_the_public=0x7f04002c;
        public static final int r_watch_him_george=0x7f04002d;
        public static final int r_whales_buffalos_eldorado=0x7f04002e;
        public static final int r_you_git=0x7f04002f;
        public static final int r_you_nail_a_villain=0x7f040030;
        public static final int regan_because_that_poor=0x7f040031;
        public static final int regan_george_i_owe_ya=0x7f040032;
        public static final int regan_old_ladies=0x7f040033;
        public static final int regan_put_your_plug_back_in=0x7f040034;
        public static final int regan_show_its_gratitude=0x7f040035;
        public static final int regan_utterly_and_abjectly=0x7f040036;
        public static final int regan_you_can_stuff_it=0x7f040037;
        public static final int regan_youre_in_it=0x7f040038;
        public static final int salute_to_thames=0x7f040039;
        public static final int sweenmus=0x7f04003a;
        public static final int sweeslow=0x7f04003b;
    }
    public static final class string {
        public static final int about_credit=0x7f050005;
        public static final int about_date=0x7f050004;
        public static final int about_label=0x7f050003;
        public static final int about_title=0x7f050002;
        public static final int app_name=0x7f050000;
        public static final int author=0x7f050001;
        public static final int body=0x7f05000d;
        public static final int intent=0x7f05000b;
        public static final int quit_label=0x7f050006;
        public static final int savenotification_label=0x7f050007;
        public static final int saveringtone_label=0x7f050008;
        public static final int share=0x7f05000e;
        public static final int subject=0x7f05000c;
        public static final int toot_content=0x7f050009;
        public static final int toot_title=0x7f05000a;
    }
}
