/*
 * Holds the ARouter route strings for fragment pages, built the same way as RouterActivityPath: a
 * private group prefix plus a segment. For example, F_HOME is "/home/home" and Company.F_HOME is
 * "/company/home".
 */
package com.allen.common.router;

/***************************ARouter navigation path***************************************/
public class RouterFragmentPath {


    public static class Home {
        private static final String HOME = "/home";
        public static final String F_HOME = HOME + "/home";
        public static final String F_STORE = HOME + "/store";
    }

    public static class Company {
        private static final String COMPANY = "/company";
        public static final String F_COMPANY = COMPANY + "/main";
        public static final String F_HOME = COMPANY + "/home";
    }

    public static class Wallet {
        /**
         * Same "/wallet" group as RouterActivityPath.Wallet, so "/wallet/home" must stay distinct
         * from those activity segments.
         */
        private static final String WALLET = "/wallet";
        public static final String F_WALLET = WALLET + "/home";
    }

    public static class Me {
        private static final String ME = "/me";
        public static final String F_ME = ME + "/me";
    }
}
