package org.cocos2dx.lib;

public final class R {
	private R() {
	}

	public static final class string {
		public final static int done = 2131624030;
		public final static int go = 2131624086;

		public final static int next = 2131624129;
		public final static int search = 2131624167;
		public final static int send = 2131624171;

		private string() {
		}
	}

}
