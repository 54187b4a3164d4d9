/*
 * Stands in for the app's server (which cannot be had): messages and feedback. The notice list
 * and notices (read state per user), the book suggested for the "continue reading"
 * notification, feedback with pictures, comments from the reader and error reports. Uploaded
 * pictures are kept in memory and served at /upload/NAME.
 */
package happybook.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

final class MessageApi {

    private final Catalogue catalogue;
    private final Store store;
    private final Books books;

    MessageApi(Catalogue catalogue, Store store, Books books) {
        this.catalogue = catalogue;
        this.store = store;
        this.books = books;
    }

    void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/notice_list", this::notices);
        routes.put("/notice_info", this::notice);
        routes.put("/notice_get", this::suggestion);
        routes.put("/feedback_question", call -> feedback(call, call.param("type"), "", ""));
        routes.put("/book_feed", call -> feedback(call, "book:" + call.param("type"),
                call.param("book_id"), call.param("chapte_id")));
        routes.put("/feedback_add", call -> feedback(call, "comment",
                call.param("book_id"), call.param("chapter_id")));
        routes.put("/feedback_list", this::feedbackList);
    }

    /** {"notice_data": the MyMessageBean list as JSON text}, as the app reads it. */
    private Object notices(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Notice n : catalogue.notices) {
            items.add(0, Json.obj("id", n.id, "title", n.title, "noticeabstract", n.summary,
                    "is_read", user.readNotices.contains(n.id) ? 1 : 0,
                    "created_at", Store.dateTime(user.createdAt)));
        }
        List<JsonObject> page = Json.page(items, call.intParam("pageindex", 1), 10);
        int unread = 0;
        for (Catalogue.Notice n : catalogue.notices) {
            if (!user.readNotices.contains(n.id)) unread++;
        }
        return Json.obj("notice_data", Json.array(page).toString(), "unread", unread);
    }

    /** One notice (nid), now marked read. */
    private Object notice(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Notice n = catalogue.notice(call.intParam("nid", -1));
        if (n == null) throw ApiError.failed("No such notice");
        user.readNotices.add(n.id);
        return Json.obj("id", n.id, "title", n.title, "content", n.content, "source", "HappyBook",
                "img", "", "created_at", Store.dateTime(user.createdAt));
    }

    /**
     * NoticeBean: the book the "continue reading" notification suggests when the user has read
     * nothing today: the most clicked book of the audience in sex_type that the user has not
     * opened.
     */
    private Object suggestion(Call call) throws ApiError {
        Store.User user = call.userOrNull();
        List<Catalogue.Book> list = books.similar(null, call.sexType(),
                user == null ? new HashSet<>() : user.reading.keySet());
        if (list.isEmpty()) throw ApiError.failed("Nothing to suggest");
        Catalogue.Book b = list.get(0);
        Catalogue.Chapter first = b.chapters.get(0);
        return Json.obj("id", b.id, "title", b.name, "content", b.description,
                "book_id", String.valueOf(b.id), "book_name", b.name, "book_url", catalogue.image("book_" + b.id),
                "chapter_id", String.valueOf(first.id), "chapter_name", first.title);
    }

    private Object feedback(Call call, String type, String bookId, String chapterId) throws ApiError {
        Store.User user = call.user();
        String content = call.required("content");
        Store.Feedback f = new Store.Feedback();
        f.id = store.nextId();
        f.type = type;
        f.content = content;
        f.contact = call.param("contact");
        f.bookId = bookId;
        f.chapterId = chapterId;
        f.time = call.now;
        int n = 0;
        for (Call.Upload upload : call.uploads) {
            if (upload.bytes.length == 0) continue;
            String name = "feedback_" + f.id + "_" + (n++);
            store.uploads.put(name, upload.bytes);
            f.images.add(catalogue.upload_base + name);
        }
        user.feedback.add(f);
        return Json.obj("id", f.id, "images", f.images.size());
    }

    /** FeedbackBean list of the user's feedback (comments from the reader left out), newest first. */
    private Object feedbackList(Call call) throws ApiError {
        Store.User user = call.user();
        List<JsonObject> items = new ArrayList<>();
        for (Store.Feedback f : user.feedback) {
            if ("comment".equals(f.type)) continue;
            items.add(0, Json.obj("id", f.id, "content", f.content, "contact", f.contact,
                    "img", f.images, "feedback_time", Store.dateTime(f.time), "answer", "", "answer_time", ""));
        }
        return Json.page(items, call.intParam("pageindex", 1), 10);
    }
}
