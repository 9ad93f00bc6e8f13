/*
 * Enumerates the option names that the speech recognizer configuration XML may set, bound by JAXB
 * to the schema type "option". Each constant carries its XML token twice: in @XmlEnumValue, which
 * JAXB uses when reading or writing XML, and as the constructor argument, which value() and
 * fromValue() use for conversion in code. The two copies are identical for every constant, so both
 * paths map a token to the same constant.
 */
package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * See Telisma documentation for further information
 *
 *
 * <p>Java class for option.
 *
 */
@XmlType(name = "option")
@XmlEnum
public enum Option {

    /**
     * JAXB matches element text against this annotation value, not the constant name, so
     * "asr-servers-listen-port" in XML becomes ASR_SERVERS_LISTEN_PORT and is written back the
     * same way.
     */
    @XmlEnumValue("asr-servers-listen-port")
    ASR_SERVERS_LISTEN_PORT("asr-servers-listen-port"),
    @XmlEnumValue("tcp-interval")
    TCP_INTERVAL("tcp-interval"),
    @XmlEnumValue("udp-timeout")
    UDP_TIMEOUT("udp-timeout"),
    @XmlEnumValue("tcp-timeout")
    TCP_TIMEOUT("tcp-timeout"),
    @XmlEnumValue("license-server-announcement-port")
    LICENSE_SERVER_ANNOUNCEMENT_PORT("license-server-announcement-port"),
    @XmlEnumValue("license-server-cluster")
    LICENSE_SERVER_CLUSTER("license-server-cluster"),
    @XmlEnumValue("loading-timeout")
    LOADING_TIMEOUT("loading-timeout"),
    @XmlEnumValue("sig-format")
    SIG_FORMAT("sig-format"),
    @XmlEnumValue("is-adapt-cep")
    IS_ADAPT_CEP("is-adapt-cep"),
    @XmlEnumValue("external-vad")
    EXTERNAL_VAD("external-vad"),
    @XmlEnumValue("begin-silence-duration")
    BEGIN_SILENCE_DURATION("begin-silence-duration"),
    @XmlEnumValue("end-silence-duration")
    END_SILENCE_DURATION("end-silence-duration"),
    @XmlEnumValue("minimum-speech")
    MINIMUM_SPEECH("minimum-speech"),
    @XmlEnumValue("max-speech-timeout")
    MAX_SPEECH_TIMEOUT("max-speech-timeout"),
    @XmlEnumValue("complete-timeout")
    COMPLETE_TIMEOUT("complete-timeout"),
    @XmlEnumValue("incomplete-timeout")
    INCOMPLETE_TIMEOUT("incomplete-timeout"),
    @XmlEnumValue("persistence")
    PERSISTENCE("persistence"),
    @XmlEnumValue("sensitivity")
    SENSITIVITY("sensitivity"),
    @XmlEnumValue("energy-threshold")
    ENERGY_THRESHOLD("energy-threshold"),
    @XmlEnumValue("environment")
    ENVIRONMENT("environment"),
    @XmlEnumValue("speed-vs-accuracy")
    SPEED_VS_ACCURACY("speed-vs-accuracy"),
    @XmlEnumValue("confidence-level")
    CONFIDENCE_LEVEL("confidence-level"),
    @XmlEnumValue("n-best-solutions")
    N_BEST_SOLUTIONS("n-best-solutions"),
    @XmlEnumValue("semantic-evaluation")
    SEMANTIC_EVALUATION("semantic-evaluation"),
    @XmlEnumValue("semantic-format")
    SEMANTIC_FORMAT("semantic-format"),
    @XmlEnumValue("speech-buffer-in-result")
    SPEECH_BUFFER_IN_RESULT("speech-buffer-in-result"),
    @XmlEnumValue("mfcc-buffer-in-result")
    MFCC_BUFFER_IN_RESULT("mfcc-buffer-in-result"),
    @XmlEnumValue("no-input-timeout")
    NO_INPUT_TIMEOUT("no-input-timeout"),
    @XmlEnumValue("recognition-timeout")
    RECOGNITION_TIMEOUT("recognition-timeout"),
    @XmlEnumValue("result-timeout")
    RESULT_TIMEOUT("result-timeout"),
    @XmlEnumValue("maxage")
    MAXAGE("maxage"),
    @XmlEnumValue("maxstale")
    MAXSTALE("maxstale"),
    @XmlEnumValue("noise-filtering")
    NOISE_FILTERING("noise-filtering"),
    @XmlEnumValue("load-balancing")
    LOAD_BALANCING("load-balancing"),
    @XmlEnumValue("inter-digit-timeout")
    INTER_DIGIT_TIMEOUT("inter-digit-timeout"),
    @XmlEnumValue("term-timeout")
    TERM_TIMEOUT("term-timeout"),
    @XmlEnumValue("term-char")
    TERM_CHAR("term-char"),
    @XmlEnumValue("mfcc-compression")
    MFCC_COMPRESSION("mfcc-compression"),
    @XmlEnumValue("ignore-speech-too-early")
    IGNORE_SPEECH_TOO_EARLY("ignore-speech-too-early"),
    @XmlEnumValue("slot-scoring")
    SLOT_SCORING("slot-scoring"),
    @XmlEnumValue("text-recognition")
    TEXT_RECOGNITION("text-recognition"),
    @XmlEnumValue("log-session-signal-input")
    LOG_SESSION_SIGNAL_INPUT("log-session-signal-input"),
    @XmlEnumValue("confidence-evaluation")
    CONFIDENCE_EVALUATION("confidence-evaluation"),
    @XmlEnumValue("max-semantic-evaluation")
    MAX_SEMANTIC_EVALUATION("max-semantic-evaluation"),
    @XmlEnumValue("sem-confidence-level")
    SEM_CONFIDENCE_LEVEL("sem-confidence-level"),
    @XmlEnumValue("minimum-voiced-duration")
    MINIMUM_VOICED_DURATION("minimum-voiced-duration"),
    @XmlEnumValue("builtin-format")
    BUILTIN_FORMAT("builtin-format"),
    @XmlEnumValue("karaoke-delta-time")
    KARAOKE_DELTA_TIME("karaoke-delta-time"),
    @XmlEnumValue("karaoke-difficulty-level")
    KARAOKE_DIFFICULTY_LEVEL("karaoke-difficulty-level");
    /**
     * Hyphenated XML token for the constant, set once by the constructor and never changed.
     */
    private final String value;

    Option(String v) {
        value = v;
    }

    /**
     * Returns the XML token, for example "tcp-timeout" for TCP_TIMEOUT, rather than name(), which
     * would give the underscored upper-case form.
     */
    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose token equals v exactly,
     * case included; "tcp-timeout" gives TCP_TIMEOUT, while "TCP_TIMEOUT" or "Tcp-Timeout" match
     * nothing.
     */
    public static Option fromValue(String v) {
        for (Option c : Option.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no token matches, including when v is null, because equals(null) is false
        // for every token; the unmatched string becomes the exception message.
        throw new IllegalArgumentException(v);
    }

}
