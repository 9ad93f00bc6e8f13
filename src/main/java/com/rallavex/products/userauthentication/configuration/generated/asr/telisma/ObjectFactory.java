package com.rallavex.products.userauthentication.configuration.generated.asr.telisma;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and
 * Java element interface generated in the package.
 *
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.rallavex.products.userauthentication.configuration.generated.asr.telisma
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link TelismaRecognitionConfiguration }
     * @return should not be null
     */
    public TelismaRecognitionConfiguration createTelismaRecognitionConfiguration()
    {
        return new TelismaRecognitionConfiguration();
    }

    /**
     * Create an instance of {@link AnswerInterpreterFactory }
     * @return should not be null
     */
    public AnswerInterpreterFactory createAnswerInterpreterFactory()
    {
        return new AnswerInterpreterFactory();
    }

    /**
     * Create an instance of {@link TelismaEngineConfiguration }
     * @return should not be null
     */
    public TelismaEngineConfiguration createTelismaEngineConfiguration()
    {
        return new TelismaEngineConfiguration();
    }

    /**
     * Create an instance of {@link TelismaSystemConfiguration }
     * @return should not be null
     */
    public TelismaSystemConfiguration createTelismaSystemConfiguration()
    {
        return new TelismaSystemConfiguration();
    }

    /**
     * Create an instance of {@link Parameter }
     * @return should not be null
     */
    public Parameter createParameter()
    {
        return new Parameter();
    }

    /**
     * Create an instance of {@link OptionParameter }
     * @return should not be null
     */
    public OptionParameter createOptionParameter()
    {
        return new OptionParameter();
    }

    /**
     * Create an instance of {@link OptionStringParameter }
     * @return should not be null
     */
    public OptionStringParameter createOptionStringParameter()
    {
        return new OptionStringParameter();
    }
}
