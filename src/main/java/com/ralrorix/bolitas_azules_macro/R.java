package com.ralrorix.bolitas_azules_macro;

public final class R {
    private R() {}

    public static final class array {
        public static int botao_colors=0x7f030000;

        public static int com_google_android_gms_fonts_certs=0x7f030001;

        public static int com_google_android_gms_fonts_certs_dev=0x7f030002;

        public static int com_google_android_gms_fonts_certs_prod=0x7f030003;

        public static int preloaded_fonts=0x7f030004;

        private array() {}
    }

    public static final class color {
        public static int black=0x7f060021;

        public static int botoa1=0x7f060022;

        public static int botoa2=0x7f060023;

        public static int botoa3=0x7f060024;

        public static int color1=0x7f060035;

        public static int color10=0x7f060036;

        public static int color11=0x7f060037;

        public static int color12=0x7f060038;

        public static int color13=0x7f060039;

        public static int color14=0x7f06003a;

        public static int color15=0x7f06003b;

        public static int color16=0x7f06003c;

        public static int color17=0x7f06003d;

        public static int color2=0x7f06003e;

        public static int color3=0x7f06003f;

        public static int color4=0x7f060040;

        public static int color5=0x7f060041;

        public static int color6=0x7f060042;

        public static int color7=0x7f060043;

        public static int color8=0x7f060044;

        public static int color9=0x7f060045;

        public static int white=0x7f060324;

        private color() {}
    }

    public static final class drawable {
        public static int bg_1=0x7f08007d;

        public static int bg_2=0x7f08007e;

        public static int bg_3=0x7f08007f;

        public static int bg_4=0x7f080080;

        public static int bg_5=0x7f080081;

        public static int bg_6=0x7f080082;

        public static int bg_center=0x7f080083;

        public static int bg_one=0x7f080084;

        public static int bg_stroke=0x7f080085;

        public static int bola=0x7f080086;

        public static int bolitas_lg=0x7f080087;

        public static int bolitas_sp=0x7f080088;

        public static int color_bg=0x7f080091;

        public static int custom_thumb_off=0x7f0800a5;

        public static int custom_thumb_on=0x7f0800a6;

        public static int custom_track_off=0x7f0800a7;

        public static int custom_track_on=0x7f0800a8;

        public static int delete=0x7f0800a9;

        public static int home=0x7f0800b1;

        public static int ic_launcher_background=0x7f0800b6;

        public static int ic_launcher_foreground=0x7f0800b7;

        public static int lg=0x7f0800c0;

        public static int lock=0x7f0800c1;

        public static int next=0x7f0800fd;

        public static int pics_btn=0x7f08010c;

        public static int share=0x7f08010d;

        public static int star=0x7f08010e;

        public static int unlock=0x7f080112;

        private drawable() {}
    }

    public static final class font {
        public static int berkshire_swash=0x7f090000;

        public static int chewy=0x7f090001;

        private font() {}
    }

    public static final class id {
        public static int ImgBg=0x7f0a0006;

        public static int ImgStrk=0x7f0a0007;

        public static int ImgView=0x7f0a0008;

        public static int ProgressBar=0x7f0a000b;

        public static int anti_bug=0x7f0a0058;

        public static int anti_lug=0x7f0a0059;

        public static int arcSeekBar_bg_opacity=0x7f0a005c;

        public static int arcSeekBar_opacity=0x7f0a005d;

        public static int arcSeekBar_size=0x7f0a005e;

        public static int arcSeekBar_stroke=0x7f0a005f;

        public static int bannerContainer1=0x7f0a0066;

        public static int bannerContainer2=0x7f0a0067;

        public static int btn_comenzar=0x7f0a0078;

        public static int btn_home=0x7f0a0079;

        public static int btn_rate=0x7f0a007a;

        public static int btn_save=0x7f0a007b;

        public static int btn_share=0x7f0a007c;

        public static int btnclose=0x7f0a007d;

        public static int btnkeep=0x7f0a007e;

        public static int colorPreview=0x7f0a0096;

        public static int des=0x7f0a00af;

        public static int evitar_pasar=0x7f0a00d2;

        public static int imageView4=0x7f0a00fc;

        public static int img_delete=0x7f0a00fd;

        public static int img_lock=0x7f0a00fe;

        public static int linearLayout=0x7f0a0112;

        public static int linear_push=0x7f0a0113;

        public static int linear_push5=0x7f0a0114;

        public static int recycler_color=0x7f0a0190;

        public static int scrollView=0x7f0a01a1;

        public static int switch_reforce=0x7f0a01d6;

        public static int textView=0x7f0a01ec;

        public static int title=0x7f0a01f7;

        public static int velocidad=0x7f0a020b;

        private id() {}
    }

    public static final class layout {
        public static int activity_main=0x7f0d001c;

        public static int activity_sp=0x7f0d001d;

        public static int activity_start=0x7f0d001e;

        public static int bota_delete=0x7f0d0020;

        public static int color_item=0x7f0d0023;

        public static int layout_bolita=0x7f0d0034;

        public static int perms_dg=0x7f0d006f;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher=0x7f0f0000;

        public static int ic_launcher_round=0x7f0f0001;

        private mipmap() {}
    }

    public static final class string {
        public static int app_exit=0x7f11001c;

        public static int app_name=0x7f11001d;

        private string() {}
    }

    public static final class style {
        public static int AppThemet=0x7f12000b;

        public static int AppThemet1=0x7f12000c;

        public static int Base_Theme_BotaoTrick=0x7f12005b;

        public static int Theme_BotaoTrick=0x7f120224;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules=0x7f140000;

        public static int data_extraction_rules=0x7f140001;

        private xml() {}
    }
}
