/*
 * Stands in for the app's server (which cannot be had): the small web pages that banners and
 * activities link to (/page/about.html, /page/newbie.html).
 */
package happybook.server;

final class Pages {

    private Pages() {
    }

    /** The page's HTML, or null when there is no such page. */
    static String page(Catalogue catalogue, String name) {
        switch (name) {
            case "about.html":
                return html("About HappyBook", "<p>" + escape(catalogue.app.about) + "</p>");
            case "newbie.html": {
                StringBuilder items = new StringBuilder("<ul>");
                for (Catalogue.Product p : catalogue.products) {
                    if (p.newcomer == 1) {
                        items.append("<li>").append(escape(p.describe)).append(" (US$").append(p.price).append(")</li>");
                    }
                }
                return html("Newcomer pack", items.append("</ul>").toString());
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
