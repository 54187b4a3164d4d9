/*
 * Maps a type string to a navigation strategy and creates a fresh instance on every call.
 */
package app.navigation;

/**
 * 获取跳转策略
 */
public class NavigatorFactory {
    public static Navigator createNavigator(String type) {
        // A null type throws NullPointerException from the string switch, and an unrecognised type
        // returns null, which NavigationDispatcher tolerates. Both "home" and "sign" end on tab 0,
        // and "sign" also opens the sign-in dialog.
        switch (type) {
            case "read":
                return new ReadNavigator();
            case "detail":
                return new BookDetailNavigator();
            case "web":
                return new WebNavigator();
            case "newbieWelfare":
                return new NewbieWelfareNavigator();
            case "sign":
                return new SignTabNavigator();
            case "charge":
                return new ChargeNavigator();
            case "home":
                return new HomeTabNavigator();
            case "history":
                return new ReadHistoryNavigator();
            case "mall":
                return new MallTabNavigator();
            case "profile":
                return new ProfileTabNavigator();
            default: {
                return null;
            }
        }
    }
}
