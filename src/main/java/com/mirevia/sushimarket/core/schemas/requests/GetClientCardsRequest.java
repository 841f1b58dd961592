package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Request carrying only a session string. A null session is left out when written.
 */
public class GetClientCardsRequest {
	String session;

	public String getSession() {
		return session;
	}

	public void setSession( String session ){
		this.session = session;
	}
}
