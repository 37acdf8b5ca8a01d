package com.belrivan.scdictionary;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f0500be;
        public static final int purple_500 = 0x7f0500bf;
        public static final int purple_700 = 0x7f0500c0;
        public static final int teal_200 = 0x7f0500ce;
        public static final int teal_700 = 0x7f0500cf;
        public static final int white = 0x7f0500d4;
    }
    public static final class drawable {
        private drawable() {}

        public static final int cycd = 0x7f070060;
        public static final int fileshelf = 0x7f070066;
        public static final int gdhy = 0x7f070067;
        public static final int hycd = 0x7f070068;
        public static final int ic_launcher_foreground = 0x7f07006c;
        public static final int line = 0x7f070071;
        public static final int oxford = 0x7f070093;
        public static final int oxfordyy = 0x7f070094;
        public static final int qncd = 0x7f070095;
        public static final int tyfyh = 0x7f070099;
        public static final int tyfyy = 0x7f07009a;
        public static final int xdhy = 0x7f07009b;
        public static final int xhcd = 0x7f07009c;
        public static final int yhcd = 0x7f07009d;
        public static final int yscd = 0x7f07009e;
        public static final int yycd = 0x7f07009f;
        public static final int ic_launcher = 0x7f07006b;
    }
    public static final class id {
        private id() {}

        public static final int dict_cycd = 0x7f080086;
        public static final int dict_gdhy = 0x7f080087;
        public static final int dict_hycd = 0x7f080088;
        public static final int dict_njsj = 0x7f080089;
        public static final int dict_njyy = 0x7f08008a;
        public static final int dict_qncb = 0x7f08008b;
        public static final int dict_tyfyh = 0x7f08008c;
        public static final int dict_tyfyy = 0x7f08008d;
        public static final int dict_xdhy = 0x7f08008e;
        public static final int dict_xhzd = 0x7f08008f;
        public static final int dict_yhcd = 0x7f080090;
        public static final int dict_yscd = 0x7f080091;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_main = 0x7f0b001c;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0c0000;
        public static final int ic_launcher_round = 0x7f0c0001;
    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0e001b;
    }
    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f0f0008;
        public static final int AppTheme = 0x7f0f0009;
        public static final int Theme_Scdictionary = 0x7f0f01d4;
        public static final int dict100_100 = 0x7f0f02d4;
        public static final int margin = 0x7f0f02d5;
        public static final int noTitle = 0x7f0f02d6;
        public static final int square200_200 = 0x7f0f02d7;
        public static final int text_style = 0x7f0f02d8;
    }
}
