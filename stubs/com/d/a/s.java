package com.d.a;

/**
 * Stand-in for the outside protobuf runtime's exception for a message built without its required
 * fields.
 */
public class s extends RuntimeException {

    public s() {
        super("Message was missing required fields.");
    }
}
