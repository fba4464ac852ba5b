// Part of the stand-in for the host platform's API (stubs/).
package org.monet.bpi;

/** A news post, published with NewsService.postAndNotifyToAll. */
public class Post {
	private String title;
	private MonetLink titleLink;
	private String body;
	private MonetLink bodyLink;

	private Post() {
	}

	public static Post createRequest() {
		return new Post();
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public MonetLink getTitleLink() {
		return titleLink;
	}

	public void setTitleLink(MonetLink titleLink) {
		this.titleLink = titleLink;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public MonetLink getBodyLink() {
		return bodyLink;
	}

	public void setBodyLink(MonetLink bodyLink) {
		this.bodyLink = bodyLink;
	}
}
