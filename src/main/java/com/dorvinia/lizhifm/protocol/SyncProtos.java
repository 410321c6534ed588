/*
 * Sync messages as plain classes. ResponseSync.newBuilder copies a prototype's syncKey and
 * continueFlag into a fresh result, setSyncKey replaces the key, and buildPartial hands back that
 * result without checking it.
 */
package com.dorvinia.lizhifm.protocol;

import com.google.protobuf.ByteString;

/**
 * The sync protocol's messages.
 */
public final class SyncProtos {

    public static final class ResponseSync {
        /** 9-byte records: a kind's id, then its 8-byte key. */
        public ByteString syncKey;
        /** Bits of the kinds with more to send. */
        public long continueFlag;

        public static Builder newBuilder(ResponseSync prototype) {
            return new Builder(prototype);
        }

        /**
         * Only the key is required: a response with no key is not initialized, whatever
         * continueFlag holds.
         */
        public boolean isInitialized() {
            return syncKey != null;
        }

        public static final class Builder {
            private final ResponseSync result = new ResponseSync();

            Builder(ResponseSync prototype) {
                result.syncKey = prototype.syncKey;
                result.continueFlag = prototype.continueFlag;
            }

            public Builder setSyncKey(ByteString syncKey) {
                result.syncKey = syncKey;
                return this;
            }

            /**
             * Returns the builder's own instance, so a later setSyncKey on the same builder also
             * changes the response already returned.
             */
            public ResponseSync buildPartial() {
                return result;
            }
        }
    }
}
