/*
 * Pairs a serializable payload with an int tag from the RequestType constants, and gives the pair
 * value equality and hashing over both parts, so two requests with equal data and the same tag
 * count as the same.
 */
package com.torvezo.airport.newimpl.domain.entity.offer;

import java.io.Serializable;

public class FiledRequest<T extends Serializable> {

    T data;
    @RequestType
    int requestType;

    public FiledRequest(T data, @RequestType int requestType) {
        this.data = data;
        this.requestType = requestType;
    }

    public T getData() {
        return data;
    }

    public int getRequestType() {
        return requestType;
    }

    @Override
    public String toString() {
        return "FiledRequest(data=" + this.getData() + ", requestType=" + this.getRequestType() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null) return false;
        // Exact class match, so an instance of a subclass never equals a plain FiledRequest.
        if (o.getClass() != this.getClass()) return false;
        final FiledRequest<?> other = (FiledRequest<?>) o;
        if (this.requestType != other.requestType) return false;
        // Both payloads must have the same runtime class before their own equals is consulted.
        if (this.data.getClass() != other.data.getClass()) return false;
        if (!this.data.equals(other.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, tag 0 with data hashing to 7 gives 7, and tag -1 with null data gives -31.
        return 31 * requestType + (data == null ? 0 : data.hashCode());
    }
}
