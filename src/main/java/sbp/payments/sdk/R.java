package sbp.payments.sdk;

public final class R {
    private R() {}
    public static final class color {
        
        public static final int sbp_background = 2131100343;
        
        public static final int sbp_black = 2131100344;
        
        public static final int sbp_dialog_background = 2131100345;
        
        public static final int sbp_frame = 2131100346;
        
        public static final int sbp_hint = 2131100347;
        private color() {}
    }
    
    
    public static final class dimen {
        
        public static final int sbp_corner_radius = 2131165905;
        
        public static final int sbp_dialog_corner_radius = 2131165906;
        
        public static final int sbp_logo_radius = 2131165907;
        
        public static final int sbp_logo_size = 2131165908;
        private dimen() {}
    }
    
    
    public static final class drawable {
        
        public static final int ic_sbp_arrow_down = 2131231010;
        
        public static final int img_sbp_logo = 2131231036;
        
        public static final int sbp_dialog_background = 2131231115;
        
        public static final int sbp_item_background = 2131231116;
        
        public static final int sbp_search_background = 2131231117;
        private drawable() {}
    }
    
    
    public static final class font {
        
        public static final int roboto_regular = 2131296260;
        private font() {}
    }
    
    
    public static final class id {
        
        public static final int bankName = 2131361990;
        
        public static final int banks = 2131361992;
        
        public static final int buttonClose = 2131362037;
        
        public static final int fragment = 2131362275;
        
        public static final int logo = 2131362395;
        
        public static final int no_banks = 2131362505;
        
        public static final int progressBar = 2131362590;
        
        public static final int search = 2131362728;
        
        public static final int title = 2131362878;
        private id() {}
    }
    
    
    public static final class layout {
        
        public static final int dialog_bank_list = 2131558506;
        
        public static final int fragment_bank_list = 2131558510;
        
        public static final int item_bank = 2131558515;
        private layout() {}
    }
    
    
    public static final class string {
        
        public static final int sbp_cb_button_down = 2131952201;
        
        public static final int sbp_cd_logo = 2131952202;
        
        public static final int sbp_dialog_title = 2131952204;
        
        public static final int sbp_error_title = 2131952205;
        
        public static final int sbp_no_banks = 2131952206;
        
        public static final int sbp_not_resolved = 2131952207;
        
        public static final int sbp_qr_dialog_title = 2131952208;
        
        public static final int sbp_search_hint = 2131952209;
        
        public static final int sbp_sub_dialog_title = 2131952210;
        private string() {}
    }
    
    
    public static final class style {
        
        public static final int Sbp_BottomSheet = 2132017510;
        
        public static final int Sbp_TextAppearance_Bank = 2132017511;
        
        public static final int Sbp_TextAppearance_NoBanks = 2132017512;
        
        public static final int Sbp_TextAppearance_Search = 2132017513;
        
        public static final int Sbp_TextAppearance_Title = 2132017514;
        
        public static final int ShapeAppearance_App_LargeComponent = 2132017518;
        
        public static final int ThemeOverlay_Sbp_BottomSheetDialog = 2132017936;
        private style() {}
    }
    
}
