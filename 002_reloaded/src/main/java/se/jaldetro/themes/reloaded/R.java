package se.jaldetro.themes.reloaded;

public final class R {
	public static final class attr {
	}
	/* Drawable resources. */
	public static final class drawable {
		public static final int semc_theme_lockscreen_wallpaper=0x7f020000;
		public static final int semc_theme_preview=0x7f020001;
		public static final int semc_theme_wallpaper=0x7f020002;
	}
	/* Label resources. */
	public static final class string {
		public static final int semc_theme_title = 0x7f030000;
	}
}
