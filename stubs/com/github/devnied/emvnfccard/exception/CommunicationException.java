// Stand-in for com.github.devnied.emvnfccard:library (its pom is broken on the registry): the error
// of a card read cut off while talking to the card.
package com.github.devnied.emvnfccard.exception;

import java.io.IOException;

public class CommunicationException extends IOException {
    public CommunicationException(final String message) {
        super(message);
    }
}
