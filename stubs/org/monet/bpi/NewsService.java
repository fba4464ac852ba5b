// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Records the posts published since the last deployment. */
public class NewsService {
	private static final List<Post> posts = new ArrayList<>();

	public static void postAndNotifyToAll(Post post) {
		posts.add(post);
	}

	public static List<Post> getPosts() {
		return Collections.unmodifiableList(posts);
	}

	static void clear() {
		posts.clear();
	}
}
