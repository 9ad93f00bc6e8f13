package com.rallavex.products.userauthentication.server.common.util.audio;

/**
 * Audio interval check of a biometric client (held by the client; no checks are configured on it yet)
 */
public class AudioIntervalCheck
{
}
