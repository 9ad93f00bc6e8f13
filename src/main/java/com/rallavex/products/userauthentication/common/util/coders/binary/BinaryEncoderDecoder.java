/*
 * Combines the encoder and decoder roles in one type for reversible coders.
 */
package com.rallavex.products.userauthentication.common.util.coders.binary;

public interface BinaryEncoderDecoder extends BinaryEncoder, BinaryDecoder
{
}
