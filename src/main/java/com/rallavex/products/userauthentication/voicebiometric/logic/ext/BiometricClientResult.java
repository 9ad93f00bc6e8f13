package com.rallavex.products.userauthentication.voicebiometric.logic.ext;

public interface BiometricClientResult  {
}
